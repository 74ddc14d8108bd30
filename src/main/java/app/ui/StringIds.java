package app.ui;

/**
 * Non-final static string ids. The fields are ordered by neither name nor value, so their order
 * means nothing; look an entry up by its name. Because the fields are not final, they are not
 * inlined where they are used, and code that reads them sees any value assigned at runtime. To add
 * an entry, add one field with its id. Nothing else in this class needs to change.
 */
public abstract class StringIds {
    public static int string_7f1200b9 = 2131886265;
    public static int string_7f1200ba = 2131886266;
    public static int string_7f1200bc = 2131886268;
    public static int string_7f1200bd = 2131886269;
    public static int string_7f1200be = 2131886270;
    public static int string_7f1200bf = 2131886271;
    public static int string_7f1200c8 = 2131886280;
    public static int string_7f1200c9 = 2131886281;
    public static int string_7f1200f8 = 2131886328;
    public static int string_7f120161 = 2131886433;
    public static int string_7f120162 = 2131886434;
    public static int string_7f120163 = 2131886435;
    public static int string_7f120165 = 2131886437;
    public static int string_7f120166 = 2131886438;
    public static int string_7f120167 = 2131886439;
    public static int string_7f120168 = 2131886440;
    public static int string_7f120169 = 2131886441;
    public static int string_7f12016a = 2131886442;
    public static int string_7f120178 = 2131886456;
    public static int string_7f12019e = 2131886494;
    public static int string_7f1201a4 = 2131886500;
    public static int string_7f1201bf = 2131886527;
    public static int string_7f1201c6 = 2131886534;
    public static int string_7f1201cb = 2131886539;
    public static int string_7f1201d2 = 2131886546;
    public static int string_7f1201e3 = 2131886563;
    public static int string_7f12001f = 2131886111;
    public static int string_7f1201f0 = 2131886576;
    public static int string_7f120021 = 2131886113;
    public static int string_7f1201f1 = 2131886577;
    public static int string_7f120026 = 2131886118;
    public static int string_7f1201f5 = 2131886581;
    public static int string_7f120028 = 2131886120;
    public static int string_7f120201 = 2131886593;
    public static int string_7f12002a = 2131886122;
    public static int string_7f120202 = 2131886594;
    public static int string_7f120034 = 2131886132;
    public static int string_7f120203 = 2131886595;
    public static int string_7f120044 = 2131886148;
    public static int string_7f120204 = 2131886596;
    public static int string_7f120059 = 2131886169;
    public static int string_7f120206 = 2131886598;
    public static int string_7f120074 = 2131886196;
    public static int string_7f120207 = 2131886599;
    public static int string_7f12007a = 2131886202;
    public static int string_7f120208 = 2131886600;
    public static int string_7f12007b = 2131886203;
    public static int string_7f120209 = 2131886601;
    public static int string_7f12008f = 2131886223;
    public static int string_7f12020a = 2131886602;
    public static int string_7f120091 = 2131886225;
    public static int string_7f12020b = 2131886603;
    public static int string_7f12009b = 2131886235;
    public static int string_7f12020c = 2131886604;
    public static int string_7f1200aa = 2131886250;
    public static int string_7f12020d = 2131886605;
    public static int string_7f1200ac = 2131886252;
    public static int string_7f12020e = 2131886606;
    public static int string_7f1200ad = 2131886253;
    public static int string_7f1200ae = 2131886254;
    public static int string_7f1200af = 2131886255;
    public static int string_7f1200b0 = 2131886256;
    public static int string_7f1200b1 = 2131886257;
    public static int string_7f1200b2 = 2131886258;
    public static int string_7f1200b3 = 2131886259;
    public static int string_7f1200b5 = 2131886261;
    public static int string_7f1200b6 = 2131886262;
    public static int string_7f1200b7 = 2131886263;
}

package app.command2;

// The add-on's text table; the constructor fills it.
public final class Strings {
    private static String[] table;

    public Strings() {
        table = new String[]{
            "[auto] ", "\u0111i l\u00ean ", "\u0111i xu\u1ed1ng ", "sang tr\u00e1i ", "sang ph\u1ea3i ",
            "\u0111\u00e1nh b\u1eb1ng k\u1ef9 n\u0103ng ", "t\u1ea7m \u0111\u00e1nh: ", "\u0111\u00e3 l\u00e0m m\u1edbi th\u1eddi gian h\u1ed3i", "\u0111\u1ed5i x: ", "\u0111\u1ed5i y: ",
            "\u0111\u1ed5i t\u1ea7ng: ", "", ": b\u1eadt", ": t\u1eaft", "",
            "T\u1ed1c \u0111\u1ed9: ", "T\u1ef1 \u0111\u1ed9ng", "Ti\u1ec7n \u00edch t\u1ef1 \u0111\u1ed9ng \u0111\u00e3 s\u1eb5n s\u00e0ng", "", "s\u1ed1 \u0111i\u1ec3m \u0111\u00e3 ghi: ",
            "\u0111\u1ebfn ch\u1ed7 ", "\u0111\u00e3 x\u00f3a danh s\u00e1ch \u0111i\u1ec3m", "", "", "v\u1ec1 ch\u1ed7 \u0111\u00e3 l\u01b0u",
            "d\u00f9ng v\u1eadt ph\u1ea9m v\u1ec1 th\u00e0nh", "Ph\u1ea1m vi: ", "", "", "",
            " nh\u1eafn tin cho b\u1ea1n", "Ch\u00e0o ", "T\u00f4i l\u00e0 ", "T\u00f4i \u0111ang b\u1eadn, s\u1ebd tr\u1ea3 l\u1eddi sau.", "C\u1ea3m \u01a1n b\u1ea1n \u0111\u00e3 nh\u1eafn tin.",
            "", "nhi\u1ec7m v\u1ee5 ng\u00e0y"
        };
    }

    public static String get(int index) {
        return table[index];
    }
}

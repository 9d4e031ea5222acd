package game;

/**
 * The add-on's text table; the constructor fills it.
 */
public final class Strings {

    private static String[] table;

    public Strings() {
        table = new String[] {
            "[auto] ", "đi lên ", "đi xuống ", "sang trái ", "sang phải ",
            "đánh bằng kỹ năng ", "tầm đánh ", "đã làm mới thời gian hồi", "x nhân vật ", "y nhân vật ",
            "tầng nhân vật ", "", " bật", " tắt", "",
            "tốc độ ", "Auto", "Đã bật tiện ích auto", "", "số điểm đã ghi: ",
            "đi đến ", "đã xóa danh sách điểm", "", "", "về chỗ đã lưu",
            "dùng vật phẩm về thành", "phạm vi ", "", "", "",
            " nhắn riêng", "Chào ", "Mình là ", "Mình đang bận, sẽ trả lời sau.", "Đây là tin nhắn tự động.",
            "", "tự làm nhiệm vụ"
        };
    }

    public static String get(int index) {
        return table[index];
    }
}

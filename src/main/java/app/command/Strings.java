package app.command;

/**
 * The add-on's text table: the constructor fills it, get(i) returns entry i.
 */
public final class Strings {
    private static String[] table;

    public Strings() {
        table = new String[]{
                "[Auto] ", "đi lên ", "đi xuống ", "sang trái ", "sang phải ", "dùng skill ", "giới hạn tốc độ: ",
                "đã làm mới thời gian hồi chiêu", "sát thương nhỏ nhất: ", "sát thương lớn nhất: ", "tốc độ đánh: ",
                null, ": bật", ": tắt", null, "Tăng tốc đánh: ", "Auto", "Auto đã sẵn sàng", null,
                "đã lưu vị trí, tổng số: ", "đi tới ", "đã xóa các vị trí đã lưu", null, null, "về vị trí đã lưu",
                "dùng đồ về làng", "phạm vi đánh: ", null, null, null, " nhắn riêng cho bạn", "Chào ",
                "Đây là tin nhắn tự động của ", "Mình đang bận, sẽ trả lời sau.", "Cảm ơn bạn!", null,
                "tự đi đánh quái"};
    }

    public static String get(int index) {
        return table[index];
    }
}

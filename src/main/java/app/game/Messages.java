package app.game;

// Text table of the add-on: entry 0 tags its lines, 12/13 are the on/off words.
public final class Messages {

    private static String[] table;

    public Messages() {
        table = new String[]{
                "[Auto] ", "đi lên ", "đi xuống ", "sang trái ", "sang phải ",
                "đánh quái bằng skill ", "chọn ô ", "đã làm mới thời gian hồi chiêu", "tầm đánh ngang: ",
                "tầm đánh dọc: ", "số mục tiêu: ", "", ": bật", ": tắt", "",
                "Tốc độ đánh: ", "Auto", "Auto đã sẵn sàng", "", "đã lưu vị trí, tổng số: ",
                "đi tới ", "đã xóa các vị trí đã lưu", "", "", "quay về chỗ cũ",
                "đã dùng vật phẩm", "Phạm vi nhặt: ", "", "", "",
                " vừa nhắn tin cho bạn", "Chào ", "Mình là ", "Mình đang bận, lát nữa trả lời nhé.",
                "Đây là tin nhắn tự động.", "", "tự nhận nhiệm vụ"
        };
    }

    public static String get(final int index) {
        return table[index];
    }
}

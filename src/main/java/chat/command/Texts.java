package chat.command;

public final class Texts {
    private static String[] table;

    public Texts() {
        table = new String[] {
            "[auto] ", "đi lên ", "đi xuống ", "sang trái ", "sang phải ", "đánh bằng kỹ năng ",
            "tầm đánh: ", "đã làm mới thời gian hồi", "đổi x: ", "đổi y: ", "đổi tầng: ", "", ": bật",
            ": tắt", "", "Tốc độ: ", "Tự động", "Tiện ích tự động đã sẵn sàng", "", "số điểm đã ghi: ",
            "đến chỗ ", "đã xóa danh sách điểm", "", "", "về chỗ đã lưu", "dùng vật phẩm về thành",
            "Phạm vi: ", "", "", "", " nhắn tin cho bạn", "Chào ", "Tôi là ",
            "Tôi đang bận, sẽ trả lời sau.", "Cảm ơn bạn đã nhắn tin.", "", "nhiệm vụ ngày"
        };
    }

    public static String get(int index) {
        return table[index];
    }
}

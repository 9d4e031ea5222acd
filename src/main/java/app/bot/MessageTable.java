package app.bot;

public final class MessageTable {
    private static String[] texts;

    public MessageTable() {
        texts = new String[]{
            "[Auto] ", "đi lên ", "đi xuống ", "sang trái ", "sang phải ",
            "đánh bằng kỹ năng ", "tầm đánh ", "đã làm mới thời gian hồi chiêu", "tọa độ x: ", "tọa độ y: ",
            "tầng: ", "", " bật", " tắt", "",
            "tốc độ: ", "Auto", "Auto đã sẵn sàng", "", "đã ghi điểm, số điểm: ",
            "đến chỗ ", "đã xóa danh sách điểm", "", "", "về chỗ đã lưu",
            "đã dùng vật phẩm về thành", "Phạm vi: ", "", "", "",
            " nhắn riêng cho bạn", "Chào ", "Mình là ", "Mình đang bận, lát nữa nói chuyện nhé", "(tin nhắn trả lời tự động)",
            "", "tự làm nhiệm vụ"
        };
    }

    public static String get(int index) {
        return texts[index];
    }
}

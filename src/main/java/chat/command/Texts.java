package chat.command;

public final class Texts {
    private static String[] table;

    public Texts() {
        table = new String[] {
            "[Auto] ",
            "đi lên ",
            "đi xuống ",
            "sang trái ",
            "sang phải ",
            "đánh quái bằng kỹ năng ",
            "tầm đánh: ",
            "đã làm mới thời gian hồi kỹ năng",
            "tầm kỹ năng: ",
            "thời gian hồi kỹ năng: ",
            "mana kỹ năng: ",
            "",
            " bật",
            " tắt",
            "",
            "tốc độ di chuyển: ",
            "Auto",
            "Auto đã sẵn sàng, xem menu Auto",
            "",
            "đã lưu điểm, số điểm: ",
            "đến chỗ ",
            "đã xóa danh sách điểm",
            "",
            "",
            "về chỗ tránh quái",
            "dùng vật phẩm về làng",
            "phạm vi nhặt: ",
            "",
            "",
            "",
            " nhắn riêng",
            "Chào ",
            "Mình là ",
            "Mình đang bận, lát nữa trả lời nhé.",
            "(tin nhắn tự động)",
            "",
            "tự làm nhiệm vụ"
        };
    }

    public static String get(int index) {
        return table[index];
    }
}

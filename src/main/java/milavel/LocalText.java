package milavel;

public final class LocalText {
    private static String[] texts;

    public LocalText() {
        texts = new String[]{
            "[Auto] ", "lên ", "xuống ", "sang trái ", "sang phải ",
            "đánh kỹ năng ", "tầm đánh ", "đã làm mới thời gian hồi", "đổi x thành ", "đổi y thành ",
            "đổi tầng thành ", "", " bật", " tắt", "",
            "Tốc độ: ", "Auto", "Auto đã sẵn sàng", "", "số điểm đã ghi: ",
            "đến chỗ ", "đã xóa danh sách điểm", "", "", "về chỗ đã lưu",
            "dùng vật phẩm về thành", "Phạm vi: ", "", "", "",
            " vừa nhắn tin cho bạn", "Chào ", "Mình là ", "Mình đang bận, lát nữa nhắn lại nhé", "(tin nhắn tự động)",
            "", "auto nhiệm vụ hàng ngày"
        };
    }

    public static String getText(int index) {
        return texts[index];
    }
}

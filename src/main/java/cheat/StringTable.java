package cheat;

// The add-on's texts: 0 the tag of its lines, 12/13 on/off, 16 the menu title, 17 the start notice,
// 30 the end of an incoming private message, 31-34 the replies.
public final class StringTable {

	private static String[] texts;

	public StringTable() {
		texts = new String[] { "[Auto] ", "lên ", "xuống ", "sang trái ", "sang phải ",
				"đánh quái bằng kỹ năng ", "tầm đánh ", "đã làm mới thời gian hồi", "x nhân vật ", "y nhân vật ",
				"tầng nhân vật ", "", ": bật", ": tắt", "", "tốc độ ", "Auto", "Auto đã sẵn sàng, gõ hd để xem hướng dẫn",
				"", "số điểm đã ghi: ", "đến chỗ ", "đã xóa danh sách điểm", "", "", "về chỗ đã lưu",
				"dùng vật phẩm về thành", "phạm vi ", "", "", "", " nhắn riêng cho bạn", "Chào ",
				"Đây là tin trả lời tự động của ", "Mình đang bận, sẽ trả lời sau.", "Cảm ơn bạn đã nhắn tin.", "",
				"làm nhiệm vụ ngày tự động" };
	}

	public static String get(int index) {
		return texts[index];
	}
}

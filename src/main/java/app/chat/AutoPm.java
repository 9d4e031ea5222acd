package app.chat;

// the "Auto pm" settings screen: flips the record-1 flag
public final class AutoPm {
	public static AutoPm instance;

	public void start() {
		ChatCommandHandler.autoReply = !ChatCommandHandler.autoReply;
		OtherMenu.save("Auto pm", ChatCommandHandler.autoReply);
	}
}

package unnamed;

// the "Auto pm" settings screen: flips the record-1 flag
public final class AutoPm {
	public static AutoPm instance;

	public void run() {
		AutoCommands.autoReply = !AutoCommands.autoReply;
		OtherActions.save("Auto pm", AutoCommands.autoReply);
	}
}

package cheat;

// "Auto pm": flips the reply to private messages
public final class AutoPmTask {

	static AutoPmTask instance;

	public void start() {
		CheatCommands.autoChat = !CheatCommands.autoChat;
		OtherOptions.save("Auto pm", CheatCommands.autoChat);
	}
}

package app.chat;

// the "Tự đánh" settings screen: flips the record-2 flag
public final class AutoAttack {
	public static AutoAttack instance;

	public void start() {
		ChatCommandHandler.autoAttack = !ChatCommandHandler.autoAttack;
		OtherMenu.save("Tự đánh", ChatCommandHandler.autoAttack);
	}
}

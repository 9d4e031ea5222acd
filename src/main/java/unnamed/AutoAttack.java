package unnamed;

// the "Tự đánh" settings screen: flips the record-2 flag
public final class AutoAttack {
	public static AutoAttack instance;

	public void run() {
		AutoCommands.autoAttack = !AutoCommands.autoAttack;
		OtherActions.save("Tự đánh", AutoCommands.autoAttack);
	}
}

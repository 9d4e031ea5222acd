package cheat;

// "Tự đánh": flips the attack on a challenge message
public final class AutoAttack {

	static AutoAttack instance;

	public void start() {
		CheatCommands.autoAttackOnMessage = !CheatCommands.autoAttackOnMessage;
		OtherOptions.save("Tự đánh", CheatCommands.autoAttackOnMessage);
	}
}

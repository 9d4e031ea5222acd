package chat.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends AddonTest {
    @Test
    void movesSendThePositionAndValuesChangeTheSkill() {
        GameState player = GameState.getInstance();
        type("u");
        type("l50");
        type("n500");
        assertEquals(200, player.y);
        assertEquals(450, player.x);
        assertTrue(sentOfType(1) >= 2);
        assertEquals(500, player.mySkill.range);
    }

    @Test
    void unknownTextIsEchoedAsTyped() throws Exception {
        type("kX");
        type("s99999999999");
        assertTrue(printed().contains("chat: kX"));
        assertTrue(printed().contains("chat: s99999999999"));
        assertEquals(0, sent().size());
    }

    @Test
    void aqWithNoFocusedMarkerDoesNothing() throws Exception {
        GameState.getInstance().focusMarker = null;
        type("aq");
        assertFalse(printed().contains("chat: aq"));
        assertEquals(0, sent().size());
    }

    @Test
    void skillCommandAttacksTheFirstLiveMonsterButNotWithTheAttackSkill() {
        type("k5");
        assertEquals(1, sentOfType(60));
        type("k" + Constants.zoneId);
        assertEquals(1, sentOfType(60));
    }

    @Test
    void fakeSkillFromChatAndFromTheMenuSetTheSameField() {
        type("kiem10x");
        assertEquals(79, GameState.getInstance().mySkill.template.type);
        GameSettings.getInstance().handleCommand(66601051, null);
        assertEquals(76, GameState.getInstance().mySkill.template.type);
    }

    @Test
    void reviveListIsForClassSixOnly() throws Exception {
        type("add");
        assertTrue(ChatCommandHandler.revivalList.contains("Minh"));
        GameState.getInstance().classInfo.id = 1;
        type("rhs");
        assertEquals(1, ChatCommandHandler.revivalList.size());
        assertTrue(printed().contains("chat: rhs"));
    }

    @Test
    void dailyTaskTurnsOnThenOff() throws Exception {
        type("nv");
        assertTrue(AutoTask.running);
        type("nv");
        assertFalse(AutoTask.running);
    }

    @Test
    void guideIsShownInADialog() throws Exception {
        type("hd");
        assertTrue(printed().contains("dialog Hướng Dẫn:\nHƯỚNG DẪN"));
    }

    @Test
    void privateMessageIsAnsweredOnlyWhileReplyIsOn() {
        ChatCommandHandler.onChatMessage("Lan" + Texts.get(30));
        assertEquals(0, sent().size());
        ChatCommandHandler.autoReply = true;
        ChatCommandHandler.onChatMessage("Lan" + Texts.get(30));
        assertEquals(4, sentOfType(-22));
    }

    @Test
    void attackTriggerFollowsTheAutoAttackFlag() {
        ChatCommandHandler.pendingFlag = true;
        ChatCommandHandler.onChatMessage("Lan" + Resources.endMessage);
        assertEquals(0, sent().size());
        ChatCommandHandler.autoAttack = true;
        ChatCommandHandler.onChatMessage("Lan" + Resources.endMessage);
        assertEquals(1, sentOfType(60));
    }

    @Test
    void huntLoopAttacksUntilItsFlagGoesOff() throws Exception {
        ChatCommandHandler.botRunning = true;
        Thread hunt = new Thread(new BotRunner());
        hunt.start();
        Thread.sleep(200L);
        ChatCommandHandler.botRunning = false;
        hunt.join(2000L);
        assertFalse(hunt.isAlive());
        assertEquals(Constants.zoneId, ((Message) sent().lastElement()).getData()[0]);
    }
}

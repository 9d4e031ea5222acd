package app.command2;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class GameMenu
{
  private static GameMenu instance;
  
  public final MenuItem addPickupItem = new MenuItem("Th\u00eam v\u00e0o d.s nh\u1eb7t", 66607);
  public final MenuItem useMultiple = new MenuItem("S\u1eed d\u1ee5ng nhi\u1ec1u", 66608);
  
  static
  {
    Static.regClass(51);
    cinitclone();
  }
  
  public GameMenu()
  {
    new Strings();
    
    try
    {
      RecordStore recordStore;
      if (((recordStore = lib.RecordStore.fpenRecordStore("chipAutoSetting", false)) != null) && (recordStore.getNumRecords() == 8))
      {
        String record1 = new String(recordStore.getRecord(1));
        String record2 = new String(recordStore.getRecord(2));
        String record3 = new String(recordStore.getRecord(3));
        String record4 = new String(recordStore.getRecord(4));
        String record5 = new String(recordStore.getRecord(5));
        String record6 = new String(recordStore.getRecord(6));
        String record7 = new String(recordStore.getRecord(7));
        String record8 = new String(recordStore.getRecord(8));
        
        AutoToggles.settingFlagOne = record1.equals("true");
        AutoToggles.settingFlagTwo = record2.equals("true");
        AutoToggles.settingFlagThree = record3.equals("true");
        AutoToggles.autoSkills[0] = record4.equals("true");
        AutoToggles.autoSkills[1] = record5.equals("true");
        AutoToggles.autoSkills[2] = record6.equals("true");
        AutoToggles.savedText = record8;

        
        try
        {
          AutoToggles.delayMs = Integer.parseInt(record7);
        }
        catch (NumberFormatException e)
        {
          AutoToggles.delayMs = 300;
        }
        
        recordStore.closeRecordStore();
      }
      else if (recordStore != null)
      {
        recordStore.closeRecordStore();
      }
    } catch (RecordStoreException e) {
      DataStore.deleteStore("chipAutoSetting");
    }
    

    CommandProcessor.loadConfig();
    DataStore.load();
    
    try
    {
      RecordStore recordStore;
      if (((recordStore = lib.RecordStore.fpenRecordStore("chipOtherSetting", false)) != null) && (recordStore.getNumRecords() == 4))
      {
        String record1 = new String(recordStore.getRecord(1));
        String record2 = new String(recordStore.getRecord(2));
        String record3 = new String(recordStore.getRecord(3));
        String record4 = new String(recordStore.getRecord(4));
        
        CommandProcessor.chatListening = record1.equals("true");
        CommandProcessor.autoFight = record2.equals("true");
        CommandProcessor.pauseUpdates = record3.equals("true");
        CommandProcessor.autoFlag = record4.equals("true");
        
        recordStore.closeRecordStore();
      }
      else if (recordStore != null)
      {
        recordStore.closeRecordStore();
      }
    } catch (RecordStoreException e) {
      DataStore.deleteStore("chipOtherSetting");
    }
    

    Banner.show(Strings.get(17), 150, Colors.notice);
    Hud.getInstance().addEntry(Constants.hudIds[0], Strings.get(16), Strings.get(17));
  }
  
  public static GameMenu getInstance() {
    if (instance == null) {
      instance = new GameMenu();
    }
    return instance;
  }
  

  public static void insertMenuEntry(Vector vector)
  {
    vector.insertElementAt(new MenuItem(Strings.get(16), 6660), 1);
  }
  

  /**
   * Handle menu action.
   */
  public final void onMenuAction(int action, Object data)
  {
    switch (action) {
      case 6660:
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem(new StringBuffer().append(AutoToggles.slaughter ? "T\u1eaft " : "B\u1eadt ").append("t\u00e0n s\u00e1t")
          .toString(), 66601));
        menu.addElement(new MenuItem("Auto NV h\u00e0ng ng\u00e0y", 66606));
        
        menu.addElement(new MenuItem(new StringBuffer().append(AutoToggles.autoAttack ? "T\u1eaft " : "B\u1eadt ").append("t\u1ef1 \u0111\u00e1nh").toString(), 66602));
        menu.addElement(new MenuItem(new StringBuffer().append(AutoToggles.revive ? "T\u1eaft " : "B\u1eadt ").append("h\u1ed3i sinh").toString(), 66603));
        menu.addElement(new MenuItem("Fake skill", 666010));
        menu.addElement(new MenuItem("C\u00e0i \u0111\u1eb7t", 66604));
        menu.addElement(new MenuItem("H\u01b0\u1edbng d\u1eabn", 66605));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 66601:
        AutoToggles.setSlaughter(!AutoToggles.slaughter);
        return;
      case 66602: 
        AutoToggles.setAutoAttack(!AutoToggles.autoAttack);
        return;
      case 66603:
        AutoToggles.setRevive(!AutoToggles.revive);
        return;
      case 66604: 
        showAutoMenu();
        return;
      case 66605:
        MonsterManager.getInstance().showDialog("H\u01b0\u1edbng D\u1eabn", CommandProcessor.getInstance().guideText, false);
        return;
      case 66606:
        if (!DailyTaskBot.running) {
          ChatSender.getInstance().sendChat(new StringBuffer().append(Strings.get(0)).append("auto nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y")
            .append(Strings.get(12)).toString());
          
          new DailyTaskBot(true).start();
          return;
        }
        ChatSender.getInstance().sendChat(new StringBuffer().append(Strings.get(0)).append("auto nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y").append(Strings.get(13)).toString());
        
        new DailyTaskBot(false).start();
        return;
      case 66607:
        DataStore.addPickup(Player.getInstance().items[MonsterManager.selectedIndex].template.type, 
          Player.getInstance().items[MonsterManager.selectedIndex].template.id);
        return;
      case 66608:
        main.screen.inputDialog.show("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng:", 
          new MenuItem(Constants.okLabel, 66609), 
          1);
        
        return;
      case 66609: 
        String s = main.screen.inputDialog.textField.getText();
        main.screen.closeDialog();
        
        if (s.equals("")) {
          main.screen.showMessage(Constants.invalidNumber);
          return;
        }
        try
        {
          int i;
          if ((i = Integer.parseInt(s)) <= 0) {
            main.screen.showMessage(Constants.invalidNumber);
            return;
          }
          
          if (i > Player.getInstance().items[MonsterManager.selectedIndex].quantity) {
            i = Player.getInstance().items[MonsterManager.selectedIndex].quantity;
          }
          
          for (int j = 0; j < i; j++) {
            ChatSender.getInstance().useItem(MonsterManager.selectedIndex);
          }
        }
        catch (NumberFormatException e) {
          main.screen.showMessage(Constants.invalidNumber);

        }
        return;
        
      case 666010: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Ki\u1ebfm", 6660100));
        menu.addElement(new MenuItem("Ti\u00eau", 6660101));
        menu.addElement(new MenuItem("\u0110ao", 6660102));
        menu.addElement(new MenuItem("Qu\u1ea1t", 6660103));
        menu.addElement(new MenuItem("Kunai", 6660104));
        menu.addElement(new MenuItem("Cung", 6660105));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 666040: 
        AutoFightMenu fightMenu;
        if ((fightMenu = AutoFightMenu.instance) == null) {
          fightMenu = AutoFightMenu.instance = 
            new AutoFightMenu();
        }
        fightMenu.show();
        return;
      case 666041: 
        CommandProcessor.getInstance().store.show();
        return;
      case 666042: 
        AutoChatTask chatTask;
        if ((chatTask = AutoChatTask.instance) == null) {
          chatTask = AutoChatTask.instance = new AutoChatTask();
        }
        chatTask.show();
        return;
      case 666043: 
        AutoPmTask pmTask;
        if ((pmTask = AutoPmTask.instance) == null) {
          pmTask = AutoPmTask.instance = new AutoPmTask();
        }
        pmTask.show();
        return;
      case 666044: 
        OtherMenu otherMenu;
        if ((otherMenu = OtherMenu.instance) == null) {
          otherMenu = OtherMenu.instance = new OtherMenu();
        }
        otherMenu.show();
        return;
      case 6660100: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Ki\u1ebfm 7x", 66601000));
        menu.addElement(new MenuItem("Ki\u1ebfm 8x", 66601001));
        menu.addElement(new MenuItem("Ki\u1ebfm 10x", 66601002));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 6660101: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Ti\u00eau 7x", 66601010));
        menu.addElement(new MenuItem("Ti\u00eau 8x", 66601011));
        menu.addElement(new MenuItem("Ti\u00eau 10x", 66601012));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 6660102: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("\u0110ao 7x", 66601020));
        menu.addElement(new MenuItem("\u0110ao 8x", 66601021));
        menu.addElement(new MenuItem("\u0110ao 10x", 66601022));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 6660103: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Qu\u1ea1t 7x", 66601030));
        menu.addElement(new MenuItem("Qu\u1ea1t 8x", 66601031));
        menu.addElement(new MenuItem("Qu\u1ea1t 10x", 66601032));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 6660104: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Kunai"
          + " 7x", 66601040));
        menu.addElement(new MenuItem("Kunai 8x", 66601041));
        menu.addElement(new MenuItem("Kunai 10x", 66601042));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 6660105: 
      {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Cung"
          + " 7x", 66601050));
        menu.addElement(new MenuItem("Cung 8x", 66601051));
        menu.addElement(new MenuItem("Cung 10x", 66601052));
        main.screen.menuPanel.open(menu);
        return;
      }
      case 66601000: 
        Player.getInstance().selectedSkill.template.id = 61;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ki\u1ebfm 7x");
        

        return;
      case 66601001: 
        Player.getInstance().selectedSkill.template.id = 73;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ki\u1ebfm 8x");
        

        return;
      case 66601002: 
        Player.getInstance().selectedSkill.template.id = 79;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ki\u1ebfm 10x");
        

        return;
      case 66601010: 
        Player.getInstance().selectedSkill.template.id = 62;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ti\u00eau 7x");
        

        return;
      case 66601011: 
        Player.getInstance().selectedSkill.template.id = 78;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ti\u00eau 8x");
        

        return;
      case 66601012: 
        Player.getInstance().selectedSkill.template.id = 83;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ti\u00eau 10x");
        


        return;
      case 66601020: 
        Player.getInstance().selectedSkill.template.id = 65;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill \u0111ao 7x");
        

        return;
      case 66601021: 
        Player.getInstance().selectedSkill.template.id = 74;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill \u0111ao 8x");
        

        return;
      case 66601022: 
        Player.getInstance().selectedSkill.template.id = 80;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill \u0111ao 10x");
        


        return;
      case 66601030: 
        Player.getInstance().selectedSkill.template.id = 66;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill qu\u1ea1t 7x");
        

        return;
      case 66601031: 
        Player.getInstance().selectedSkill.template.id = 77;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill qu\u1ea1t 8x");
        

        return;
      case 66601032: 
        Player.getInstance().selectedSkill.template.id = 84;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill qu\u1ea1t 10x");
        

        return;
      case 66601040: 
        Player.getInstance().selectedSkill.template.id = 63;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ku" 
          + "nai 7x");
        

        return;
      case 66601041: 
        Player.getInstance().selectedSkill.template.id = 75;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ku" 
          + "nai 8x");
        

        return;
      case 66601042: 
        Player.getInstance().selectedSkill.template.id = 81;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill ku" 
          + "nai 10x");
        

        return;
      case 66601050: 
        Player.getInstance().selectedSkill.template.id = 64;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill cu" 
          + "ng 7x");
        

        return;
      case 66601051: 
        Player.getInstance().selectedSkill.template.id = 76;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill cu" 
          + "ng 8x");
        

        return;
      case 66601052: 
        Player.getInstance().selectedSkill.template.id = 82;
        ChatSender.getInstance().sendChat("[modtool.example] fake skill cu" 
          + "ng 10x");
        

        return;
    }
    MonsterManager.getInstance().handleMenuAction(action, data);
  }
  

  /**
   * Open the auto settings menu.
   */
  public static void showAutoMenu()
  {
    MenuList subMenu;
    (subMenu = new MenuList()).addElement(new MenuItem("T\u1ef1 \u0111\u00e1nh", 666040));
    subMenu.addElement(new MenuItem("Nh\u1eb7t \u0111\u1ed3", 666041));
    subMenu.addElement(new MenuItem("Auto chat", 666042));
    subMenu.addElement(new MenuItem("Auto pm", 666043));
    subMenu.addElement(new MenuItem("Kh\u00e1c", 666044));
    main.screen.menuPanel.open(subMenu);
  }
  
  /**
   * Set the player's y and move x towards targetX in steps of 35, sending each step.
   */
  public static void moveTowards(int targetX, int targetY) {
    Player.getInstance().y = targetY;
    int currentX = Player.getInstance().x;
    int diff_abs = Math.abs(currentX - targetX);
    int steps = diff_abs / 35;
    int remainder = diff_abs % 35;
    
    if (currentX - targetX > 0) {
      if (diff_abs < 35) {
        Player.getInstance().x -= diff_abs;
      }
      else {
        for (int i = 0; i < steps; i++) {
          Player.getInstance().x -= 35;
          ChatSender.getInstance().sendMove();
        }
        Player.getInstance().x -= remainder;
      }
      ChatSender.getInstance().sendMove();
      return;
    }
    else if (diff_abs < 35) {
      Player.getInstance().x += diff_abs;
    }
    else {
      for (int j = 0; j < steps; j++) {
        Player.getInstance().x += 35;
        ChatSender.getInstance().sendMove();
      }
      Player.getInstance().x += remainder;
    }
    ChatSender.getInstance().sendMove();
  }
  
  /**
   * Split a string by a delimiter.
   */
  public static String[] split(String str, String delimiter) {
    Vector v = new Vector();
    if (!str.endsWith(delimiter)) {
      str = str + delimiter;
    }
    int offset = 0;
    
    for (int index = 0; (index = str.indexOf(delimiter, offset)) != -1; offset = 
      index + delimiter.length()) {
      v.addElement(str.substring(offset, index));
    }
    String[] result = new String[v.size()];
    v.copyInto(result);
    return result;
  }
  
  public static String replaceAll(String source, String oldString, String newString) {
    // starts with a filler character that substring(1) drops at the end
    String output = "r";
    int lastIndex = 0;
    int index = 0;
    
    while ((index = source.indexOf(oldString, lastIndex)) != -1) {
      output = output + source.substring(lastIndex, index) + newString;
      lastIndex = index + oldString.length();
    }
    return (output + source.substring(lastIndex)).substring(1);
  }
  
  public static void updateSender() {
    if (!AutoToggles.paused) {
      ChatSender.getInstance().update();
    }
  }
  
  public static void updateOthers() {
    if (!CommandProcessor.pauseUpdates) {
      MonsterManager.updateOthers();
    }
  }
  

  public static void paintPath(GameGraphics g) {
    MonsterManager.paint(g);
    
    getInstance();
    int[] nextRect = findRouteRect((short)1);
    getInstance();
    int[] highRect = findRouteRect((short)2);
    getInstance();
    int[] lowRect = findRouteRect((short)3);
    
    if (nextRect != null) {
      g.setColor(16776960);
      g.drawLine(nextRect[0], nextRect[1], nextRect[2], nextRect[3]);
    }
    if (highRect != null) {
      g.setColor(16711680);
      g.drawLine(highRect[0], highRect[1], highRect[2], highRect[3]);
    }
    if (lowRect != null) {
      g.setColor(4124899);
      g.drawLine(lowRect[0], lowRect[1], lowRect[2], lowRect[3]);
      return;
    }
  }
  
  /**
   * Screen coordinates from the player to the first marker of the given type, or null.
   */
  private static int[] findRouteRect(short type) {
    if (MonsterManager.markers.size() > 0) {
      for (int i = 0; i < MonsterManager.markers.size(); i++) {
        MarkerRect rect;
        if ((rect = (MarkerRect)MonsterManager.markers.elementAt(i)) != null) {
          if (rect.type == type) {
            return new int[] { Player.getInstance().x - 
              MonsterManager.cameraX, Player.getInstance().y - 
              MonsterManager.cameraY, rect.x - 
              MonsterManager.cameraX, rect.y - 
              MonsterManager.cameraY };
          }
        }
      }
    }
    return null;
  }
  

  public static void startThread()
  {
    new Thread(new AutoToggles()).start();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {
    instance = null;
  }
}

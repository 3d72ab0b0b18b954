/*
 * Runs a blocking chapter-select menu on a canvas, where processEvent records key states and calc
 * redraws 13 visible rows of a 21-entry list every 30 ms. Entries whose clear_target exceeds the
 * clear count from application parameter S are drawn gray and cannot be chosen. pos scrolls the
 * window and sel_pos marks the row, so pos+sel_pos indexes st and every table alike. A valid
 * choice launches kt006i.jam with that entry's chapter, map and bank.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;

public final class GameMain extends Canvas {

  public String[] args;

  public final void paint(Graphics g) {
  }

  // キーイベントの通知を受けるリスナーの実装
  public final void processEvent(int type, int param) {
	  if(type == Display.KEY_PRESSED_EVENT){
	    // key_trg is armed to 0 only on a fresh press, so holding a key moves the cursor once;
	    // calc disarms it by writing 1.
	    if(key[param]!=Display.KEY_PRESSED_EVENT){
	      key_trg[param]=0;
	    }
	    key[param] = ((byte)type);
	  }
	  if(type == Display.KEY_RELEASED_EVENT){
	    key[param] = ((byte)type);
	  }
  }

  Graphics gra;
  byte[] key;
  byte[] key_trg;
  int sel_pos;
  int pos;
  int clear_no;

  void init(){

    gra = getGraphics();

    // 変数の初期化
    key = new byte[25];
    key_trg = new byte[25];

    pos = 0;
    sel_pos = 0;
    clear_no = 0;

    for(int i = 0; i < 25; i++){
      key[i] = Display.KEY_RELEASED_EVENT;
      key_trg[i] = Display.KEY_RELEASED_EVENT;
    }
  }

  void calc(){
    boolean select_flg = false;

    init();

    String clear_str = IApplication.getCurrentApp().getParameter("S");
    String[] st = {
    		"第一話：入隊試験",
    		"第二話：キュラトルの仕事",
    		"第三話：なぞの生物登場",
    		"第四話：キュラトル本部へ",
    		"第五話：北への旅立ち",
    		"第六話：それぞれの傷",
    		"第七話：リメディとディル",
    		"第八話：覇王の城",
            "第九話：狂王",
            "第十話：デュオローグ",
            "フリーダンジョン１",
            "フリーダンジョン２",
            "フリーダンジョン３",
            "フリーダンジョン４",
            "遅刻の理由",
            "裏話",
            "名付け親",
            "王と王妃",
            "彼女と秘密と宝物",
            "BADBOYS～オヤジ狂騒曲～",
            "全キャラ集合！～モンタナールで大暴れ～"
    };

    // Without S, clear_no stays 0 and only entries with target 0 are selectable; a non-numeric S
    // makes parseInt throw.
    if(clear_str != null){
      clear_no = Integer.parseInt(clear_str);
    }

    while(true){
      gra.lock();

      final int c_White = Graphics.getColorOfRGB(255, 255, 255);
      final int c_Red = Graphics.getColorOfRGB(255, 0, 0);
      final int c_Gray = Graphics.getColorOfRGB(128, 128, 128);
      final int c_Black = Graphics.getColorOfRGB(0, 0, 0);

      gra.setColor(c_White);
      gra.fillRect(0,0,240,240);

      gra.setColor(c_Black);

      for(int i = 0; i < 13; i++){
        int dep = 15+(i*18);

        // With clear_no 3, entries targeting 0 to 3 are black, while the fifth entry (target 4) is
        // gray.
        if(clear_no >= clear_target[i+pos]){
          gra.setColor(c_Black);
        }else{
          gra.setColor(c_Gray);
        }
        drawString(st[i+pos],40,dep);
      }

      // 選択枠カーソル移動
      if(key_trg[17] == 0){
        // The marker moves inside the window first; the window scrolls only once the marker is on
        // its top row.
        if(sel_pos > 0){
          sel_pos --;
        }else{
          if(pos > 0){
            pos --;
          }
        }
        key_trg[17] = 1;
      }
      if(key_trg[19] == 0){
        if(sel_pos < 12){
          sel_pos ++;
        }else{
          // pos stops at 8 because 8+12 reaches index 20, the last of the 21 entries.
          if(pos < 8){
            pos ++;
          }
        }
        key_trg[19] = 1;
      }

      // 左右キーの状態（未使用）
      byte key_left = key[16];
      byte key_right = key[18];

      // 決定

      if(key[20] == Display.KEY_PRESSED_EVENT){
        System.out.println("select:"+(pos + sel_pos));

        if(clear_no >= clear_target[sel_pos+pos]){
          select_flg = true;
        }
      }
      gra.setColor(c_Red);
      // The marker sits 6 pixels above each row's text y and uses the same 18-pixel spacing.
      gra.fillRect(30,9+(sel_pos*18),4,4);

      gra.unlock(true);
      try {
        Thread.sleep(30);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      if(select_flg) break;

    }

    // After the target name the array alternates names and values, all read from the same selected
    // index.
    String[] st_param = {
    		"kt006i.jam",
    		"chapter",  		Integer.toString(chapter[pos+sel_pos]),
            "title", 		 	"test",
            "map",  	 		Integer.toString(map[pos+sel_pos]),
            "bank",  	 		Integer.toString(bank[pos+sel_pos])};

    IApplication.getCurrentApp().launch(3, st_param);
  }

  void drawString(String str,int x,int y){
    gra.drawString(str,x,y);
  }

  /**
   * These four tables run parallel to st, so each must stay 21 long.
   */
  int[] chapter = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 50, 51, 52, 53, 54, 55, 56};
  int[] map = {200, 500, 500, 500, 1150, 1700, 2100, 2800, 3610, 3900, 10010, 10013, 10016, 10019, 2200, 10030, 10035, 10040, 10100, 10200, 10300};
  int[] bank = {2, 0, 0, 7, 2, 3, 6, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0};
  int[] clear_target = {0,1,2,3,4,5,6,7,8,9,1,2,3,4,10,10,10,10,10,10,10};
}

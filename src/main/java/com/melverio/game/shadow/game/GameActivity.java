/*
 * Hosts the game screen: it sizes the play area from the display, builds the layout, and places a
 * GL2DView that draws and feeds touches to Game. Android lifecycle and focus callbacks pause and
 * resume the game, textures and sounds, while a Handler lets Game show or hide the ad area. Star
 * totals and pack locks in Preference are guarded by a key that saveKey derives from them plus a
 * per-device id, and checkPreference resets them when the stored key no longer matches. In-app
 * purchases go through BillingService, and onBuy credits stars and turns ads off.
 */
package com.melverio.game.shadow.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melverio.api.tracker.EventTrackerGenerator;
import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.shadow.R;
import com.melverio.game.shadow.game.sprite.RotateDirection;
import com.melverio.game.shadow.game.util.Aes;
import com.melverio.game.shadow.game.util.GameSense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.GlobalInfoImpl;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.shadow.layout.GameLayout;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManager;
import com.melverio.game.sound.SoundType;
import com.mobilehkcn.billingtest.impl.BillingService;
import com.mobilehkcn.billingtest.impl.ResponseHandler;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

public class GameActivity extends Activity {

	/**
	 * Static so the static sound helpers can read sound preferences; set in onCreate.
	 */
	private static Context _context;

	private static SoundManager _soundManager;

	private Game _game;
	private GLTextures _textures;

	private GL2DView _glView;

	private GameSense _sense = GameSense.Cover;

	private float _oldX;
	private float _oldY;

	/**
	 * Minimum swipe distance in pixels, scaled by Constants.SCREEN_SCALE in onCreate.
	 */
	private float _limt_move = 10;

	private View _adView;

	public static final int DLG_CANNOT_CONNECT_ID = 123;
	public static final int DLG_BILLING_NOT_SUPPORTED_ID = 124;

	/**
	 * Parallel to starPrice: the product at index i credits starPrice[i] stars in onBuy.
	 */
	public static String[] productIDs = { "shadow1", "shadow2", "shadow3",
			"shadow4", "shadow5", "shadow6" };

	public static int[] starPrice = { 25, 40, 70, 120, 160, 200 };

	private boolean _pause;

	/**
	 * Built when the activity is constructed on the main thread; Game receives it and sends
	 * msg_ad_show or msg_ad_gone to toggle the ad area.
	 */
	private Handler _handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.msg_ad_show:
				showAD(true);
				break;
			case R.id.msg_ad_gone:
				showAD(false);
				break;
			default:
				break;
			}
		}

	};

	private BillingService mBillingService;

	private ShadowPurchaseObserver mPurchaseObserver;
	Handler mHandler = new Handler();

	private boolean _supportPurchase = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Everything below runs only when GlobalSession.init succeeds; otherwise _game and _glView
		// stay null.
		if (GlobalSession.init(this, GlobalInfoImpl.INSTANCE)) {
			_context = this;
			_soundManager = SoundFactory.getInstance(this, Sounds.ALL_SOUNDS);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			initGameArea(this);

			GameLayout layout = new GameLayout(this);
			setContentView(layout.gen());

			initGameContentImpl();
			_adView = findViewById(R.id.ad_area);
			AdController.loadAd(this);

			showAD(true);

			_limt_move = _limt_move * Constants.SCREEN_SCALE;

			initPurchase();
			// Order matters: checkPreference calls saveKey, which reads _game, so the game must
			// already exist.
			checkPurchaseSupportted();

			checkPreference();
		}
	}

	private void checkPreference() {
		// No stored key means first run: open pack 0, zero the stars, and store a key for that
		// state.
		if (null == Preference.getKey(_context)) {
			Preference.setPackLockInfo(0, this, false);
			Preference.setTotalStars(_context, 0);
			saveKey(true);
		} else {
			String key = Preference.getKey(_context);
			// saveKey(false) recomputes the key without storing it; a match means stars and locks
			// are unchanged since the last save.
			if (key.equals(saveKey(false)))
				return;

			// On a mismatch every pack but pack 0 is locked again and the stars are reset to 0.
			for (int i = 0; i < _total_pack; i++) {
				if (i == 0) {
					Preference.setPackLockInfo(0, this, false);//关卡包0默认开放
				} else {
					Preference.setPackLockInfo(i, _context, true);
				}
			}

			Preference.setTotalStars(_context, 0);

			saveKey(true);
		}
	}

	public void showAD(boolean show) {
		// An ad-free purchase hides the ad area whatever show asks for.
		if (Preference.getADFree(_context)) {
			_adView.setVisibility(View.GONE);

		} else if (show) {
			_adView.setVisibility(View.VISIBLE);
		} else {
			_adView.setVisibility(View.GONE);
		}
	}

	private void initGameArea(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width is always the shorter side, so on an 800x480 display SCREEN_REAL_WIDTH is 480 and
		// SCREEN_REAL_HEIGHT is 800.
		if (dm.widthPixels > dm.heightPixels) {
			Constants.SCREEN_REAL_WIDTH = dm.heightPixels;
			Constants.SCREEN_REAL_HEIGHT = dm.widthPixels;
		} else {
			Constants.SCREEN_REAL_WIDTH = dm.widthPixels;
			Constants.SCREEN_REAL_HEIGHT = dm.heightPixels;
		}

		float w_s = Constants.SCREEN_REAL_WIDTH / (float) Constants.DESIGNED_SCREEN_WIDTH;
		float h_s = Constants.SCREEN_REAL_HEIGHT / (float) Constants.DESIGNED_SCREEN_HEIGHT;

		Constants.SCREEN_SCALE_W = w_s;
		Constants.SCREEN_SCALE_H = h_s;

		// Only the width ratio is used as the shared scale.
		Constants.SCREEN_SCALE = w_s;

		Constants.GAME_AREA_LEFT = 0;
		Constants.GAME_AREA_RIGHT = Constants.SCREEN_REAL_WIDTH
				- Constants.GAME_AREA_LEFT;
		Constants.GAME_AREA_BOTTOM = Constants.SCREEN_REAL_HEIGHT;
		Constants.GAME_AREA_TOP = Constants.GAME_AREA_BOTTOM;
	}

	private void initGameViewImpl() {
		ViewGroup glHolder = (ViewGroup) findViewById(R.id.game_holder);

		_glView = new GL2DView(this);
		glHolder.addView(_glView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		_glView.bindGame(_game, _textures);
		_glView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Touches are ignored while textures are loading, but still reported as consumed.
				if (!_textures.isLoading()) {

					_game.setEventForPackManager(event);

					switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:
						_oldX = event.getX();
						_oldY = event.getY();

						// Game receives y as SCREEN_REAL_WIDTH minus the raw y in every touch
						// call.
						_game.touchedDown(_oldX, Constants.SCREEN_REAL_WIDTH
								- _oldY);
						break;

					// CANCEL breaks out like DOWN, so it also reaches touchedMove below.
					case MotionEvent.ACTION_CANCEL:
						_game.touchedUp(event.getX(), Constants.SCREEN_REAL_WIDTH
								- event.getY());
						break;
					case MotionEvent.ACTION_UP: {
						_game.touchedUp(event.getX(), Constants.SCREEN_REAL_WIDTH
								- event.getY());
						float gapX = event.getX() - _oldX;
						float gapY = event.getY() - _oldY;
						RotateDirection dir = RotateDirection.Null;

						// The larger axis wins and must exceed _limt_move: with a limit of 10,
						// gapX 30 and gapY -5 give Right, while equal absolute gaps give Null.
						if (Math.abs(gapX) > _limt_move
								&& Math.abs(gapX) > Math.abs(gapY)) {
							if (gapX > 0) {
								dir = RotateDirection.Right;
							} else {
								dir = RotateDirection.Left;
							}
						} else if (Math.abs(gapY) > _limt_move
								&& Math.abs(gapX) < Math.abs(gapY)) {
							if (gapY > 0) {
								dir = RotateDirection.Down;
							} else {
								dir = RotateDirection.Up;
							}
						}

						_game.setRotate(dir);
						return true;
					}
					case MotionEvent.ACTION_MOVE:
						break;
					default:
						return true;
					}

					// down and move both end here
					_game.touchedMove(event.getX(), Constants.SCREEN_REAL_WIDTH
							- event.getY());
					// While paused the swipe origin follows each move, so the next UP measures
					// from the last move point.
					if (_pause) {
						_oldX = event.getX();
						_oldY = event.getY();
					}
				}

				return true;
			}
		});
	}

	public void setPause(boolean pause) {
		_pause = pause;
	}

	private void initGameContentImpl() {
		_textures = new GLTextures();
		_game = new Game(this, _textures, _handler, this);
		_game.setStartGameAuto(true);
		// The GL view is added in a later main-thread message, which is why other methods check
		// _glView for null.
		_handler.post(new Runnable() {

			@Override
			public void run() {
				initGameViewImpl();
			}
		});
	}

	@Override
	protected void onResume() {

		super.onResume();

		if (_game != null) {
			// Reloads the textures for the current scene each time the activity resumes.
			_game.loadTextures(true, _sense, true);
			_game.initButton();
		}

		if (_glView != null) {
			_glView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (_game != null) {
			stopAll();
			_game.pause();
			_game.setPause();
		}

		if (_glView != null) {
			_glView.onPause();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is always consumed and passed to Game; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (_game != null) {
				_game.onKeyDown();
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			// The cover scene plays its music on focus and stops it on focus loss; other scenes
			// pause the game on focus loss.
			if (GameSense.Cover == _sense) {
				playBackgroundSound(Sounds.Cover_bg);
			}

			_game.resumeForLevelUp();
		} else {
			if (_sense != GameSense.Cover) {
				_game.pauseGame();
			} else {
				stopBackground(Sounds.Cover_bg);
			}
		}
	}

	public void finishActivity() {
		this.finish();
	}

	public void loadTextures(boolean change, GameSense sence, boolean all) {
		if (_glView != null) {
			// _sense is only updated when the view exists, so onResume reloads the last scene
			// actually loaded.
			_sense = sence;
			_glView.loadTextures(change, sence, all);
		}
	}

	public static void stopBackground(SoundType id) {
		if (_soundManager != null) {
			_soundManager.stopBackground(id);
		}
	}

	public static void playSound(SoundType id) {
		if (_soundManager != null && Preference.isSoundEffectEnable(_context)) {
			_soundManager.playSound(id);
		}
	}

	public static void playBackgroundSound(SoundType id) {
		// Background music goes through playSound too, but is gated by the background-sound
		// preference.
		if (_soundManager != null
				&& Preference.isBackgroundSoundEffectEnable(_context)) {
			_soundManager.playSound(id);
		}
	}

	public static void stopAll() {
		_soundManager.stopAll();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Paired with stop in onStop so tracking covers only the visible period.
		EventTrackerGenerator.get(this, "UA-00000000-0").start();
	}

	@Override
	protected void onStop() {
		super.onStop();

		EventTrackerGenerator.get(this, "UA-00000000-0").stop();
	}

	public void loadTexturesBySenseID(int senseID) {
		if (_glView != null) {
			_glView.loadTexturesBySenseID(senseID);
		}
	}

	private static final int _total_pack = 5;

	public void buyItem(String itemId) {
		try {
			// The not-supported dialog appears when the flag is false or the request returns
			// false; exceptions are ignored.
			if (!_supportPurchase || !mBillingService.requestPurchase(itemId, "")) {
				showDialog(DLG_BILLING_NOT_SUPPORTED_ID);
			}
		} catch (Exception e) {
		}
	}

	protected void initPurchase() {
		DataProvider.init(this);
		mPurchaseObserver = new ShadowPurchaseObserver(this, mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		ResponseHandler.register(mPurchaseObserver);
	}

	public void checkPurchaseSupportted() {
		// The result is stored through the synchronized setter, which may also be called from
		// elsewhere.
		setSupportPurchaseFlag(mBillingService.checkBillingSupported());
	}

	public synchronized void setSupportPurchaseFlag(boolean flag) {
		_supportPurchase = flag;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DLG_CANNOT_CONNECT_ID:
			dialog = createDialog(R.string.cannot_connect_title,
					R.string.cannot_connect_message);
			break;
		case DLG_BILLING_NOT_SUPPORTED_ID:
			dialog = createDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	private Dialog createDialog(int titleId, int messageId) {
		// The help URL is localized before parsing, so the learn-more button opens that page in a
		// viewer.
		String helpUrl = replaceLanguageAndRegion(getString(R.string.help_url));
		final Uri helpUri = Uri.parse(helpUrl);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(Intent.ACTION_VIEW,
										helpUri);
								GameActivity.this.startActivity(intent);
							}
						});
		return builder.create();
	}

	private String replaceLanguageAndRegion(String str) {

		// For an en_US locale, %lang% becomes en and %region% becomes us.
		if (str.contains("%lang%") || str.contains("%region%")) {
			Locale locale = Locale.getDefault();
			str = str.replace("%lang%", locale.getLanguage().toLowerCase());
			str = str.replace("%region%", locale.getCountry().toLowerCase());
		}
		return str;
	}

	public void onBuy(String itemId) {
		int index = 0;
		// Finds the purchased product's position to pick its star price.
		for (int i = 0; i < productIDs.length; i++) {
			if (itemId.equals(productIDs[i])) {
				index = i;
				break;
			}
		}

		int price = starPrice[index];
		Preference.setTotalStars(_context,
				Preference.getTotalStars(_context) + price);

		Preference.setADFree(_context, true);

		// Stores a new key so checkPreference accepts the credited stars on the next launch.
		saveKey(true);

		_game.updateMoney();
	}

	private String getDeviceId_2() {
		StringBuilder deviceId = new StringBuilder();

		String id = Settings.System.getString(_context.getContentResolver(),
				Settings.System.ANDROID_ID);
		deviceId.append(id == null ? "" : id);
		// The random part is made once and kept in Preference, so later calls return the same id.
		Random ra = new Random(System.currentTimeMillis());
		String rannum = Preference.getRanNum(this);
		if (null == rannum || rannum.length() == 0) {
			rannum = String.valueOf(ra.nextInt());
			Preference.setRanNum(this, rannum);
		}
		deviceId.append(rannum);
		return deviceId.toString();
	}

	private byte[] toByte(String in) {
		// Reads two hex characters per byte, so "1aF3" gives 0x1a and 0xf3; an odd final character
		// is dropped and an unparsable pair becomes 0.
		byte[] buffer = new byte[in.length() / 2];

		for (int a = 0; a < buffer.length; a++) {
			try {
				int l = a * 2;
				int h = a * 2 + 2;

				buffer[a] = Integer.valueOf(in.substring(l, h), 16).byteValue();
			} catch (Exception e) {
				buffer[a] = (byte) 0;
			}
		}

		return buffer;
	}

	public String saveKey(boolean save) {
		int index_max = 500;
		int[] salt_token = new int[index_max];

		// Needs _game to exist, so saveKey works only after initGameContentImpl.
		int total = Preference.getTotalStars(_game.getContext());

		StringBuffer output = new StringBuffer();
		output.append("=" + 23 + total);

		for (int i = 0; i < _total_pack; i++) {

			// Slots 0 to _total_pack-1 hold 1 for each unlocked pack, so changing a lock changes
			// the key.
			if (!Preference.getPackLockInfo(i, _context)) {
				salt_token[i] = 1;
			}
		}

		for (int i = _total_pack; i < index_max; i++) {
			salt_token[i] = 0;
		}

		// Each of the 500 slots is written with a separator, followed by the device id.
		for (int i = 0; i < index_max; i++) {
			output.append(salt_token[i] + "$%5@");
		}

		output.append(getDeviceId_2());

		// The first getDeviceId_2 call may create and store the random part, so both calls see the
		// same id.
		byte[] encrypted = Aes.encode(toByte(getDeviceId_2()), output);

		String k = md5(encrypted);

		if (save) {
			Preference.setKey(this, k);
		}

		return k;
	}

	/**
	 * Returns the 16-byte digest as 32 lowercase hex characters, or null if MD5 is unavailable.
	 */
	public static final String md5(byte[] b) {
		final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(b);
			byte tmp[] = md.digest(); // MD5 的计算结果是一个 128 位的长整数，
			// 用字节表示就是 16 个字节
			char str[] = new char[16 * 2]; // 每个字节用 2 个 16 进制字符表示，
			// 所以表示成 16 进制需要32 个字符
			int k = 0;
			for (int i = 0; i < 16; i++) { // 从第一个字节开始，对 MD5 的每一个字节
				// 转换成 16 进制字符的转换
				byte byte0 = tmp[i]; // 取第 i 个字节
				str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高 4 位的数字转换
				str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的数字转换
			}
			String s = new String(str); // 换后的结果转换为字符串
			return s;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

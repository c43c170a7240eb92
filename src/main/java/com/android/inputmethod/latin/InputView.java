/*
 * Hosts the whole keyboard window: a header that swaps between a button menu, the suggestion
 * strip, a search field and a push-notification banner, a settings panel, the background image and
 * the main keyboard view. After inflation it finds the child views and attaches click listeners,
 * which post numbered MessageEvent codes on EventBus or call the SuggestionStripView listener.
 * Background setup picks a plain color, an image loaded through Glide or the active theme, works
 * out a dominant color and passes it to updateIcon, which tints the header and reports the tint to
 * a registered ListenUpdateColorIcon. The banner runs chains of Handler-delayed animations and is
 * closed by a shared runnable after a timeout or on tap. Touches are intercepted in screen
 * coordinates and handed to whichever of two forwarders claims the ACTION_DOWN.
 */
package com.android.inputmethod.latin;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.android.inputmethod.R;
import com.android.inputmethod.accessibility.AccessibilityUtils;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.DisplayUtil;
import com.elmeren.keyboardledtheme.util.updateapp.UpdateChecker;

import java.lang.reflect.Field;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

/**
 * Most mutable state here (flags, colors, pending animations) is touched from Handler posts and
 * view callbacks created on the thread that inflated the view, so every method below assumes that
 * thread.
 */
public final class InputView extends FrameLayout implements View.OnClickListener {
    /**
     * Scratch rectangle that is refilled with this view's global visible bounds on every intercept
     * and touch event, so no Rect is allocated per event.
     */
    private final Rect mInputViewRect = new Rect();
    /**
     * Image last passed to updateIcon, or null when the background is a color or gradient.
     */
    private Bitmap bmBackground;
    /**
     * Set by updateIcon only when no bitmap is given, to the dominant color supplied with that
     * call.
     */
    private int colorBackground = 0;
    /**
     * Gradient for theme category 2000. Every background update and setBitmapToBackground reset it
     * to null, so it is non-null only while a gradient theme is applied.
     */
    private GradientDrawable gdBackground = null;
    private final int colorNotUse = Color.parseColor("#1C1C1C");
    /**
     * Contrast tint last computed by updateIcon; black until the first background is applied.
     */
    private int colorUse = Color.parseColor("#000000");
    /**
     * Base color handed to updateIcon; reset to white at the start of each
     * updateBackgroundKeyboard.
     */
    private int colorIcon;
    /**
     * Color whose contrast becomes the icon tint; isColorDark measures this value.
     */
    private int colorIconOrigin = Color.WHITE;

    /**
     * Forwarder that claimed the current gesture in onInterceptTouchEvent, or null when none did;
     * onTouchEvent routes events through it.
     */
    private MotionEventForwarder<?, ?> mActiveForwarder;
    private KeyboardTopPaddingForwarder mKeyboardTopPaddingForwarder;
    private MoreSuggestionsViewCanceler mMoreSuggestionsViewCanceler;

    public ImageButton mClipboard;
    private ImageButton mEmojiKey;
    public ImageButton mGifKey;
    private ImageButton mSettingKey;
    public ImageButton mVoiceKey;
    private ImageView imgSelection;
    private ImageView imgBackground;
    private ImageView imgCloseNoti;
    private ImageView imgBackSearch;
    private ImageView imgBackSetting;
    private RelativeLayout lnShowNoti;
    private EditText edtSearchEmoji;
    private EmojiPalettesView mEmojiPalettesView;
    private TextView txtShowNoti;
    private SharedPreferences mPrefs;
    /**
     * True while a banner is shown and not yet closing; closeAnimNoti checks and clears it so the
     * close sequence runs once per banner.
     */
    private boolean isEnableAnimNoti;
    /**
     * True when the background comes from a bitmap; updateBackgroundKeyboard then leaves the
     * updateIcon call to the bitmap path, which has the image.
     */
    private boolean isLoadBitmap;
    private DataFromPushNoti dataFromPushNoti;
    /**
     * Extras from the last showNotiOnKeyboard call, copied into the intent when the banner is
     * tapped.
     */
    private Bundle bundle;
    private SuggestionStripView.Listener mListener;
    private Group layoutSearch;
    private ListenUpdateColorIcon listenUpdateColorIcon;
    /**
     * Holds the pending auto-close runnable so it can be cancelled and rescheduled; created in
     * initHeaderMenu.
     */
    private Handler handlerCloseAnimNoti;
    private View viewAnim1, viewAnim2;
    private LinearLayout lnAnim;
    private ConstraintLayout settingMenuWrap;
    private SuggestionStripView suggestionStripView;
    private MainKeyboardView mMainKeyboardView;
    /**
     * True while the search layout is active; reported by isSearchGif.
     */
    private boolean isSearchEmoji;
    /**
     * Pending state of the number-row toggle. Tapping the tile flips only this field; the
     * preference is written when the settings panel is hidden.
     */
    private boolean currentSettingShowNumber = false;
    /**
     * Path of the last applied background image. The theme branch compares against it to skip
     * recomputing the dominant color for the same file.
     */
    private String pathImageBg = "";
    private int dominantColor = Color.BLACK;

    /**
     * Callback that receives the icon tint each time updateIcon recomputes it.
     */
    public interface ListenUpdateColorIcon {
        void getColor(int color);
    }

    public InputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns -1 while the keyboard view has not been found yet.
     */
    public int getIdCategoryKeyboard() {
        if (mMainKeyboardView != null) return mMainKeyboardView.getIdCategoryKeyboard();
        return -1;
    }


    /**
     * Flips the stored vibration flag (default true), recolors its tile, then gives the feedback
     * manager the current Settings snapshot so the change takes effect at once.
     */
    private void toggleVibrateSetting(View view) {
        boolean value = mPrefs.getBoolean("vibrate_on", true);
        mPrefs.edit().putBoolean("vibrate_on", !value).apply();
        updateSettingItemView(view, findViewById(R.id.tv_keyboard_setting_vibrate),
                "vibrate_on", true);
        AudioAndHapticFeedbackManager.getInstance().onSettingsChanged(
                Settings.getInstance().getCurrent());
    }

    /**
     * Flips auto-correction (default true), recolors the tile and posts event code 14.
     */
    private void toggleAutoCorrectSetting(View view) {
        boolean value = mPrefs.getBoolean("pref_key_auto_correction", true);
        mPrefs.edit().putBoolean("pref_key_auto_correction", !value).apply();
        updateSettingItemView(view, findViewById(R.id.tv_keyboard_setting_auto_correct),
                "pref_key_auto_correction", true);
        EventBus.getDefault().post(new MessageEvent(14));
    }

    /**
     * Same pattern as the other toggles for gesture input, whose default is false.
     */
    private void toggleSwipeSetting(View view) {
        boolean value = mPrefs.getBoolean("gesture_input", false);
        mPrefs.edit().putBoolean("gesture_input", !value).apply();
        updateSettingItemView(view, findViewById(R.id.tv_keyboard_setting_swipe),
                "gesture_input", false);
        EventBus.getDefault().post(new MessageEvent(14));
    }

    /**
     * Unlike the other toggles, this one does not write preferences. updateSettingItemView reads
     * currentSettingShowNumber for this key, and showHideSettingView persists the value and posts
     * code 14 when the panel hides.
     */
    private void toggleRowNumberSetting(View view) {
        currentSettingShowNumber = !currentSettingShowNumber;
        updateSettingItemView(view, findViewById(R.id.tv_keyboard_setting_number_row),
                "action_show_row_number", false);
    }

    /**
     * Flips the special-symbols flag (default false), recolors the tile and posts code 14.
     */
    private void toggleSpecialSymbolsSetting(View view) {
        boolean value = mPrefs.getBoolean("action_show_spec_symbols", false);
        mPrefs.edit().putBoolean("action_show_spec_symbols", !value).apply();
        updateSettingItemView(view, findViewById(R.id.tv_keyboard_setting_special),
                "action_show_spec_symbols", false);
        EventBus.getDefault().post(new MessageEvent(14));
    }

    /**
     * Luma-weighted darkness of colorIconOrigin: 1 minus (0.299R + 0.587G + 0.114B)/255. White
     * gives 0 and is not dark. Black gives 1 and is dark. Gray 128 gives about 0.498, just under
     * the 0.5 threshold, so it is not dark; exactly 0.5 counts as dark.
     */
    public boolean isColorDark() {
        double darkness = 1 - (0.299 * Color.red(colorIconOrigin) + 0.587 * Color.green(colorIconOrigin) + 0.114 * Color.blue(colorIconOrigin)) / 255;
        return !(darkness < 0.5);
    }

    public int getDominantColor() {
        return dominantColor;
    }

    /**
     * A MARQUEE-ellipsized TextView only scrolls while selected, so selection comes before the
     * reflective speed change to 150 px/s.
     */
    private void startNotiMarquee() {
        txtShowNoti.setSelected(true);
        setMarqueeSpeed(txtShowNoti, 150f);
    }

    /**
     * Method-reference target for the post() in setupBackgroundKeyboard.
     */
    private void runBackgroundUpdate(String colorKeyboard, String bgImgKeyboard) {
        updateBackgroundKeyboard(colorKeyboard, bgImgKeyboard);
    }

    private void focusSearchEmoji() {
        edtSearchEmoji.requestFocus();
    }

    private void scrollSettingMenuToTop() {
        settingMenuWrap.scrollTo(0, 0);
    }

    /**
     * Opening sequence: the menu buttons fade out, then two line views slide in from the edges
     * toward the centre. viewAnim1 goes from 0 to half width minus moveDistance, and viewAnim2
     * from full width to half width; both are hidden after 600 ms. With width 1080 and
     * moveDistance 28, they travel 0→512 and 1080→540.
     */
    private void playNotiAnimation(int keyboardWidth, int moveDistance, int textAnimDelay) {
        animHideMenu();

        float startX = keyboardWidth * 0.5f;
        getAnimView(600, 0, startX - moveDistance, viewAnim1, true);
        getAnimView(600, keyboardWidth, startX, viewAnim2, true);

        int sDelay = 0;
        // The container scales in first at textAnimDelay. Text and close icon fade in 1000 ms
        // later, and the marquee starts at textAnimDelay + 1800, after the text is visible.
        startAnimHandler(textAnimDelay + sDelay, lnAnim, R.anim.anim_open_scale);

        sDelay += 1000;
        startAnimHandler(textAnimDelay + sDelay, txtShowNoti, R.anim.anim_open_alpha);
        new Handler().postDelayed(this::startNotiMarquee, textAnimDelay + 1800);

        startAnimHandler(textAnimDelay + sDelay, imgCloseNoti, R.anim.anim_open_alpha);
    }

    /**
     * Makes the view visible before animating so fade-in and scale-in resources are seen; the
     * animation resource is reloaded on every call.
     */
    private void startViewAnimation(View view, int animResId) {
        view.setVisibility(View.VISIBLE);
        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), animResId);
        view.startAnimation(scaleAnimation);
    }

    private void stopNotiMarquee() {
        txtShowNoti.setSelected(false);
    }

    /**
     * Does nothing unless the menu row is visible. Fade-outs are staggered: setting and emoji at 1
     * ms, voice and selection at 130 ms, GIF and clipboard at 200 ms.
     */
    private void animHideMenu() {
        if (findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE) {
            int sDelay = 1;
            startAnimHandler(sDelay, mSettingKey, R.anim.anim_close_alpha);
            startAnimHandler(sDelay, mEmojiKey, R.anim.anim_close_alpha);

            sDelay = 120;
            startAnimHandler(sDelay + 10, mVoiceKey, R.anim.anim_close_alpha);
            startAnimHandler(sDelay + 10, imgSelection, R.anim.anim_close_alpha);

            sDelay += 80;
            startAnimHandler(sDelay, mGifKey, R.anim.anim_close_alpha);
            startAnimHandler(sDelay, mClipboard, R.anim.anim_close_alpha);
        }
    }

    /**
     * Mirror of animHideMenu in reverse order: GIF and clipboard at 100 ms, voice and selection at
     * 300 ms, setting and emoji at 500 ms.
     */
    private void animShowMenu() {
        if (findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE) {

            int sDelay = 500;
            startAnimHandler(sDelay, mSettingKey, R.anim.anim_open_alpha);
            startAnimHandler(sDelay, mEmojiKey, R.anim.anim_open_alpha);

            sDelay = 200;
            startAnimHandler(sDelay + 100, mVoiceKey, R.anim.anim_open_alpha);
            startAnimHandler(sDelay + 100, imgSelection, R.anim.anim_open_alpha);

            sDelay -= 100;
            startAnimHandler(sDelay, mGifKey, R.anim.anim_open_alpha);
            startAnimHandler(sDelay, mClipboard, R.anim.anim_open_alpha);
        }
    }

    /**
     * Clears whatever is left of the line animations, then slides the lines back from the centre
     * out to each edge over 600 ms and hides them, before fading the menu buttons back in.
     */
    private void restoreMenuAnimation(int keyboardWidth) {
        viewAnim1.clearAnimation();
        viewAnim2.clearAnimation();

        float startX = keyboardWidth * 0.5f;
        getAnimView(600, startX, 0, viewAnim1, true);
        getAnimView(600, startX, keyboardWidth, viewAnim2, true);

        animShowMenu();
    }

    /**
     * Sizes the settings grid from the screen width before the first layout. In landscape, margin
     * = width/30, usable width = width - 5 margins, height = (usable*2/6)*1.5, six tiles per row;
     * a 2400 px screen gives margin 80, usable 2000, height 1000. In portrait, gaps are 5 dp,
     * height = ((width - 50 dp)*3/4)*1.5, four tiles per row.
     */
    private void changeSizeSettingView() {
        int config = getContext().getResources().getConfiguration().orientation;
        Flow flContent = settingMenuWrap.findViewById(R.id.flowContent);
        if (config == Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = DisplayUtil.getScreenWidth();
            int margin = (int) (DisplayUtil.getScreenWidth() / 30f);

            float keyboardWidth = screenWidth - (margin * 5);
            flContent.getLayoutParams().height = (int) ((keyboardWidth * 2f / 6) * 1.5f);
            flContent.setHorizontalGap(margin);
            flContent.setVerticalGap(margin);
            flContent.setMaxElementsWrap(6);
        } else {
            flContent.setHorizontalGap(DisplayUtil.dpToPx(5.0f));
            flContent.setVerticalGap(DisplayUtil.dpToPx(5.0f));
            flContent.getLayoutParams().height = (int) (((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(50.0f)) * 3f / 4f) * 1.5f);
            flContent.setMaxElementsWrap(4);
        }
    }

    /**
     * Closing sequence, guarded so it runs once. Text and close icon fade at 100 ms and are hidden
     * at 700 ms, when the marquee stops and the container begins to shrink. The container is gone
     * at 1700 ms, the lines slide back at 1890 ms, and closeNoti resets everything at 2400 ms.
     */
    private void closeAnimNoti() {
        if (isEnableAnimNoti) {
            isEnableAnimNoti = false;
            int keyboardWidth = mMainKeyboardView.getWidth();
            // An unmeasured keyboard reports width 0, so 1080 stands in to give the restore slide
            // a distance.
            if (keyboardWidth == 0) keyboardWidth = 1080;
            float moveDistance = 25;
            int textAnimDelay = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    moveDistance, getResources().getDisplayMetrics()));

            int sD = 100;
            startAnimHandler(sD, imgCloseNoti, R.anim.anim_close_alpha);
            startAnimHandler(sD, txtShowNoti, R.anim.anim_close_alpha);

            int sDelay = 700;
            closeViewHandler(sDelay, imgCloseNoti);
            new Handler().postDelayed(this::stopNotiMarquee, sDelay);

            closeViewHandler(sDelay, txtShowNoti);

            startAnimHandler(sDelay, lnAnim, R.anim.anim_close_scale);
            // The += turns sDelay into 1700 here, and the two posts below are timed from that new
            // value.
            closeViewHandler(sDelay += 1000, lnAnim);

            int finalKeyboardWidth = keyboardWidth;
            new Handler().postDelayed(() -> restoreMenuAnimation(finalKeyboardWidth), sDelay + 190);
            new Handler().postDelayed(this::closeNoti, sDelay + 700);
        }
    }

    /**
     * Each call posts on a new Handler bound to the calling thread's Looper. closeNoti does not
     * remove these posts, so they still fire later.
     */
    private void closeViewHandler(int sDelay, View view) {
        new Handler().postDelayed(() -> view.setVisibility(View.GONE), sDelay);
    }

    /**
     * Posts code 12, then sends key code -7 with coordinates -2, -2 to the suggestion listener.
     */
    private void onVoiceKeyClick(View view) {
        EventBus.getDefault().post(new MessageEvent(12));
        mListener.onCodeInput(-7, -2, -2, false /* isKeyRepeat */);
    }

    /**
     * Pure horizontal slide from start to end in pixels. fillAfter is the inverse of gone: a view
     * that will be hidden is not held at its end position. When gone is true, the view is set GONE
     * once the duration has elapsed.
     */
    private void getAnimView(int duration, float start, float end, View view, boolean gone) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(start, end, 0, 0);
        anim.setDuration(duration);
        anim.setFillAfter(!gone);
        view.startAnimation(anim);

        if (gone) new Handler().postDelayed(() -> view.setVisibility(View.GONE), duration);
    }

    /**
     * Posts code 12, then asks the listener to open emoji.
     */
    private void onEmojiKeyClick(View view) {
        EventBus.getDefault().post(new MessageEvent(12));
        mListener.onEmojiClick();
    }

    /**
     * Has to run before anything that touches the header or banner views, and before
     * initSettingView, whose updateWhenShowSetting reads mSettingKey. The marquee repeat limit of
     * -1 makes the banner text scroll indefinitely. Each menu button either posts its own event
     * code or calls the suggestion listener.
     */
    private void initHeaderMenu() {
        handlerCloseAnimNoti = new Handler();
        mVoiceKey = findViewById(R.id.header_menu_voice);
        mClipboard = findViewById(R.id.header_menu_clipboard);

        mEmojiKey = findViewById(R.id.header_menu_emoji);
        mGifKey = findViewById(R.id.header_menu_gif);
        mSettingKey = findViewById(R.id.header_menu_setting);
        imgSelection = findViewById(R.id.header_menu_selection);
        txtShowNoti = findViewById(R.id.txtShowNoti);

        txtShowNoti.setSingleLine(true);
        txtShowNoti.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtShowNoti.setMarqueeRepeatLimit(-1);

        lnShowNoti = findViewById(R.id.lnShowNoti);
        imgCloseNoti = findViewById(R.id.imgCloseNoti);

        viewAnim1 = findViewById(R.id.viewAnim1);
        viewAnim2 = findViewById(R.id.viewAnim2);
        lnAnim = findViewById(R.id.lnAnim);

        mVoiceKey.setOnClickListener(this::onVoiceKeyClick);
        mEmojiKey.setOnClickListener(this::onEmojiKeyClick);
        mGifKey.setOnClickListener(this::onGifKeyClick);
        mSettingKey.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(15)));
        imgSelection.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(17)));
        mClipboard.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(33)));
        // Asks ancestor views not to intercept touches on this view.
        requestDisallowInterceptTouchEvent(true);
        lnShowNoti.setOnClickListener(this::openNotiActivity);
        imgCloseNoti.setOnClickListener(this::onNotiCloseClick);
    }

    /**
     * Finds the search header views. Its back arrow leaves search and returns to the menu.
     */
    private void initLayoutSearchGif() {
        layoutSearch = findViewById(R.id.layout_search);
        edtSearchEmoji = findViewById(R.id.edt_search_emoji);
        imgBackSearch = findViewById(R.id.img_back_search_gif);
        imgBackSearch.setOnClickListener(view -> onSearchBackClick(view));
    }

    /**
     * Relies on mPrefs and on initHeaderMenu having run, because updateSettingView ends in
     * updateWhenShowSetting, which reads both mSettingKey and imgBackSetting.
     */
    private void initSettingView() {
        imgBackSetting = findViewById(R.id.img_back_setting_view);

        imgBackSetting.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(15)));
        updateSettingView();

        // Navigation tiles get elevation here; toggle tiles get it through updateSettingItemView.
        updateColorFilterBg(findViewById(R.id.keyboard_setting_theme), findViewById(R.id.tv_keyboard_setting_theme));
        updateColorFilterBg(findViewById(R.id.keyboard_setting_create_theme), findViewById(R.id.tv_keyboard_setting_create_theme));
        updateColorFilterBg(findViewById(R.id.keyboard_setting_layout), findViewById(R.id.tv_keyboard_setting_layout));
        updateColorFilterBg(findViewById(R.id.keyboard_setting_input_style), findViewById(R.id.tv_keyboard_setting_input_style));
        updateColorFilterBg(findViewById(R.id.keyboard_setting_language), findViewById(R.id.tv_keyboard_setting_language));
        updateColorFilterBg(findViewById(R.id.keyboard_setting_more), findViewById(R.id.tv_keyboard_setting_more));

        // Each navigation tile runs UpdateChecker.checkUpdate, then posts code 13 with a
        // tile-specific second argument.
        findViewById(R.id.keyboard_setting_theme)
                .setOnClickListener(view -> {
                    UpdateChecker.checkUpdate();
                    EventBus.getDefault().post(new MessageEvent(13, 1));

                });
        findViewById(R.id.keyboard_setting_create_theme).setOnClickListener(view -> {
            UpdateChecker.checkUpdate();
            EventBus.getDefault().post(new MessageEvent(13, 5));

        });
        findViewById(R.id.keyboard_setting_sound)
                .setOnClickListener(this::toggleSoundSetting);
        findViewById(R.id.keyboard_setting_vibrate)
                .setOnClickListener(this::toggleVibrateSetting);
        findViewById(R.id.keyboard_setting_auto_correct)
                .setOnClickListener(this::toggleAutoCorrectSetting);
        findViewById(R.id.keyboard_setting_swipe)
                .setOnClickListener(this::toggleSwipeSetting);
        findViewById(R.id.keyboard_setting_number)
                .setOnClickListener(this::toggleRowNumberSetting);
        findViewById(R.id.keyboard_setting_special)
                .setOnClickListener(this::toggleSpecialSymbolsSetting);
        findViewById(R.id.keyboard_setting_layout)
                .setOnClickListener(view -> {
                    UpdateChecker.checkUpdate();
                    EventBus.getDefault().post(new MessageEvent(13, 9));

                });
        findViewById(R.id.keyboard_setting_input_style).setOnClickListener(view -> {
            UpdateChecker.checkUpdate();
            EventBus.getDefault().post(new MessageEvent(13, 10));
        });
        findViewById(R.id.keyboard_setting_language).setOnClickListener(view -> {
            UpdateChecker.checkUpdate();
            EventBus.getDefault().post(new MessageEvent(13, 8));
        });
        findViewById(R.id.keyboard_setting_more).setOnClickListener(view -> {
            UpdateChecker.checkUpdate();
            EventBus.getDefault().post(new MessageEvent(13, 2));
        });
    }

    /**
     * Posts code 12, then asks the listener to open GIF search.
     */
    private void onGifKeyClick(View view) {
        EventBus.getDefault().post(new MessageEvent(12));
        mListener.onGifClick();
    }

    /**
     * Tapping the banner resets it first, then starts SplashActivity. NEW_TASK is required to
     * start an activity from a non-activity context, and CLEAR_TOP reuses an existing instance.
     * The banner's data goes in as an extra, and the system notification whose id equals the
     * data's type is cancelled.
     */
    private void openNotiActivity(View view) {
        closeNoti();
        NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) intent.putExtras(bundle);
        if (dataFromPushNoti != null) {
            intent.putExtra("noti_content", dataFromPushNoti);
            mNotificationManager.cancel(dataFromPushNoti.getType());
        }
        getContext().startActivity(intent);
    }

    /**
     * Swaps the pending 25-second auto-close for a 1 ms post, so the close button uses the same
     * closeAnimNoti path.
     */
    private void onNotiCloseClick(View view) {
        handlerCloseAnimNoti.removeCallbacks(runnable);
        handlerCloseAnimNoti.postDelayed(runnable, 1);
    }

    private void resetEditText() {
        edtSearchEmoji.setText("");
    }

    /**
     * With a cached bitmap, the image is applied synchronously. Otherwise the path is loaded
     * asynchronously through Glide and the same steps run in the callback. Setting isLoadBitmap
     * tells updateBackgroundKeyboard not to call updateIcon itself.
     */
    private void setBitmapToBackground(String bg, Bitmap _bmBackground) {
        gdBackground = null;
        isLoadBitmap = true;

        if (_bmBackground != null) {
            imgBackground.setImageBitmap(_bmBackground);
            int dominantColor = CommonUtil.getDominantColor(_bmBackground);
            this.dominantColor = dominantColor;

            mMainKeyboardView.setDominantColor(dominantColor);
            updateIcon(colorIcon, _bmBackground, dominantColor);
        } else {
            Glide.with(getContext())
                    .asBitmap()
                    .load(bg)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource,
                                                    @Nullable final Transition<? super Bitmap> transition) {
                            imgBackground.setImageBitmap(resource);
                            dominantColor = CommonUtil.getDominantColor(resource);
                            updateIcon(colorIcon, resource, dominantColor);
                            mMainKeyboardView.setDominantColor(dominantColor);
                        }

                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Text and close icon get the full color. The container and both lines get the same color
     * after CommonUtil.adjustAlpha with 50, so they stay behind the text.
     */
    private void setColorViewNoti(int color) {
        imgCloseNoti.setColorFilter(color);
        txtShowNoti.setTextColor(color);

        color = CommonUtil.adjustAlpha(color, 50);
        lnAnim.setBackgroundColor(color);
        viewAnim1.setBackgroundColor(color);
        viewAnim2.setBackgroundColor(color);
    }

    /**
     * TextView has no public marquee-speed setter, so this reads its private mMarquee field by
     * reflection. For AppCompatTextView the field is looked up on the direct superclass. The speed
     * field is mScrollUnit up to API 20 and mPixelsPerSecond after that. Any lookup failure is
     * caught and printed, and the default speed stays in effect; a null mMarquee changes nothing.
     */
    public static void setMarqueeSpeed(TextView textView, float pixelPerSecond) {
        if (textView != null) {
            try {
                Field marqueeField = null;
                Object marqueeObj = null;
                if (textView instanceof AppCompatTextView) {
                    Class<?> clazz = textView.getClass().getSuperclass();
                    marqueeField = clazz.getDeclaredField("mMarquee");
                } else {
                    marqueeField = textView.getClass().getDeclaredField("mMarquee");
                }

                if (marqueeField != null) {
                    marqueeField.setAccessible(true);
                    marqueeObj = marqueeField.get(textView);
                } else {
                    Log.e("Marquee", "mMarquee object is null.");
                }

                if (marqueeObj != null) {
                    String fieldName = "mPixelsPerSecond";
                    if (Build.VERSION.SDK_INT <= 20)
                        fieldName = "mScrollUnit";
                    Field scrollUnitField = marqueeObj.getClass().getDeclaredField(fieldName);
                    scrollUnitField.setAccessible(true);
                    scrollUnitField.setFloat(marqueeObj, pixelPerSecond);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call posts on a fresh Handler, so these posts cannot be cancelled one by one. closeNoti
     * clears running animations, but queued starts still fire.
     */
    private void startAnimHandler(int delay, View viewId, int anim) {
        new Handler().postDelayed(() -> startViewAnimation(viewId, anim), delay);
    }

    /**
     * Leaves search mode and shows the menu row again, then posts code 20.
     */
    private void onSearchBackClick(View view) {
        isSearchEmoji = false;
        showHeaderKeyboard(0);
        EventBus.getDefault().post(new MessageEvent(20));
    }

    /**
     * Chooses among three sources by comparing against the literal string "null": color only,
     * image only, or neither, which falls back to the active theme. colorIcon is reset to white up
     * front so a branch that sets no color still gives updateIcon a base.
     */
    private void updateBackgroundKeyboard(String colorKeyboard, String bgImgKeyboard) {
        isLoadBitmap = false;
        gdBackground = null;
        colorIcon = Color.parseColor("#ffffff");
        if (!colorKeyboard.equals("null") && bgImgKeyboard.equals("null")) {
            imgBackground.setImageBitmap(null);
            // The first two characters are dropped and '#' is added, so "0xff3366cc" becomes
            // "#ff3366cc" for Color.parseColor.
            colorIcon = Color.parseColor("#" + colorKeyboard.substring(2));
            dominantColor = colorIcon;
            imgBackground.setBackgroundColor(colorIcon);
            mMainKeyboardView.setDominantColor(colorIcon);
            App.getInstance().themeRepository.applyColorScheme(colorIcon);
        } else if (colorKeyboard.equals("null") && !bgImgKeyboard.equals("null")) {
            // The image branch finishes asynchronously. The Glide callback applies the image, the
            // dominant color, the icon tint and the color scheme.
            isLoadBitmap = true;
            pathImageBg = bgImgKeyboard;
            Glide.with(getContext())
                    .asBitmap()
                    .load(bgImgKeyboard)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource,
                                                    @Nullable final Transition<? super Bitmap> transition) {
                            imgBackground.setImageBitmap(resource);
                            dominantColor = CommonUtil.getDominantColor(resource);
                            mMainKeyboardView.setDominantColor(dominantColor);
                            updateIcon(colorIcon, resource, dominantColor);
                            App.getInstance().themeRepository.applyColorScheme(dominantColor);
                        }

                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {
                        }
                    });
        } else {
            // Theme branch: first clears both the image and the background so nothing from the
            // previous theme shows through.
            imgBackground.setImageBitmap(null);
            imgBackground.setBackground(null);
            imgBackground.setBackgroundColor(0);
            ThemeModel themeModel = App.getInstance().themeRepository.getActiveTheme();
            // Image file path: app-private directory named after the files dir, then the theme id,
            // then the theme's background image name.
            String path = new ContextWrapper(getContext())
                    .getDir(getContext().getFilesDir().getName(), Context.MODE_PRIVATE)
                    + "/" + themeModel.getIdTheme()
                    + "/" + themeModel.getBackground().getBackgroundImage();
            Bitmap bitmap = App.getInstance().themeRepository.getBackgroundBitmap();
            if (bitmap != null) {
                // The dominant color is recomputed only when the path differs from the last one
                // applied, which saves re-scanning the same bitmap.
                if (!pathImageBg.equals(path)) {
                    dominantColor = CommonUtil.getDominantColor(bitmap);
                    imgBackground.setBackgroundColor(dominantColor);
                    mMainKeyboardView.setDominantColor(dominantColor);
                }
                pathImageBg = path;
            }

            // Category 1000 uses the theme color, or the image when that color is "null". 2000
            // builds a start/finish gradient with the start color as icon base. 4000 uses the
            // image. Anything else uses the background color string.
            switch (themeModel.getIdCategory()) {
                case 1000: // color
                    if (!themeModel.getBackground().getBackgroundColor().equals("null")) {
                        imgBackground.setBackground(null);
                        colorIcon = CommonUtil.parseColor(themeModel.getBackground().getBackgroundColor());
                        imgBackground.setBackgroundColor(colorIcon);
                        mMainKeyboardView.setDominantColor(colorIcon);
                    } else {
                        setBitmapToBackground(path, bitmap);
                    }
                    break;
                case 2000: // gradient color
                    String[] arrGradientColor = {themeModel.getBackground().getStartColor(),
                            themeModel.getBackground().getFinishColor()};

                    colorIcon = CommonUtil.parseColor(themeModel.getBackground().getStartColor());
                    gdBackground = CommonUtil.createGradient(arrGradientColor);
                    imgBackground.setBackground(CommonUtil.createGradient(arrGradientColor));
                    break;
                case 4000://image
                    setBitmapToBackground(path, bitmap);
                    break;
                default:
                    colorIcon = CommonUtil.parseColor(themeModel.getBackground().getBackgroundColor());
                    imgBackground.setBackgroundColor(colorIcon);
                    break;
            }
        }

        // Bitmap paths call updateIcon once the image is available. All other paths tint here with
        // the base color and the current dominant color.
        if (!isLoadBitmap) updateIcon(colorIcon, null, dominantColor);
    }

    /**
     * Only raises the tile and its label to an elevation of 2 px; no color filter is applied.
     */
    private void updateColorFilterBg(View view, AppCompatTextView textView) {
        ViewCompat.setElevation(view, 2.0f);
        ViewCompat.setElevation(textView, 2.0f);
    }


    /**
     * Skips tiles whose label is absent from the inflated layout. When a tile is off, its label's
     * top compound drawable and text turn gray, and sound also switches to its off icon. When it
     * is on, the tint is cleared and the text takes a per-key color, black by default. The label
     * must carry a top compound drawable.
     */
    private void updateSettingItemView(View rootView, AppCompatTextView imgView, String key,
                                       boolean initValue) {
        if (imgView == null) {
            return;  // Don't update settings that aren't in this view.
        }
        updateColorFilterBg(rootView, imgView);

        boolean currentValue = mPrefs.getBoolean(key, initValue);
        // The number row reads the pending in-memory value so the tile reflects taps that have not
        // been persisted yet.
        if (key == "action_show_row_number") {
            currentValue = currentSettingShowNumber;
        }
        if (!currentValue) {
            if (key == "sound_on")
                imgView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_setting_keyboard_internal_sound_off, 0, 0);
            imgView.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(imgView.getContext(), R.color.color_828282), PorterDuff.Mode.SRC_IN));
            imgView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_828282));
        } else {
            if (key == "sound_on")
                imgView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_setting_keyboard_internal_sound, 0, 0);
            imgView.getCompoundDrawables()[1].clearColorFilter();
            int color = Color.BLACK;
            switch (key) {
                case "action_show_row_number":
                    color = ContextCompat.getColor(getContext(), R.color.color_2E00FF);
                    break;
                case "vibrate_on":
                    color = ContextCompat.getColor(getContext(), R.color.color_00F9E8);
                    break;
                case "gesture_input":
                    color = ContextCompat.getColor(getContext(), R.color.color_E900F9);
                    break;
                case "pref_key_auto_correction":
                    color = ContextCompat.getColor(getContext(), R.color.color_00A8FF);
                    break;
                case "action_show_spec_symbols":
                    color = ContextCompat.getColor(getContext(), R.color.color_FF6600);
                    break;
                default:
                    break;
            }
            imgView.setTextColor(color);
        }
    }

    /**
     * The settings back arrow is shown only while the header's settings key is hidden.
     */
    private void updateWhenShowSetting() {
        if (mSettingKey.getVisibility() == View.VISIBLE) {
            imgBackSetting.setVisibility(View.GONE);
        } else imgBackSetting.setVisibility(View.VISIBLE);
    }


    /**
     * Flips sound (default false) and recolors the tile, which also swaps its on/off icon.
     */
    private void toggleSoundSetting(View view) {
        final boolean currentValue = mPrefs.getBoolean("sound_on", false);
        mPrefs.edit().putBoolean("sound_on", !currentValue).apply();
        updateSettingItemView(view,
                findViewById(R.id.tv_keyboard_setting_sound),
                "sound_on", false);

        // Update the new setting immediately in the sound manager.
        AudioAndHapticFeedbackManager.getInstance().onSettingsChanged(
                Settings.getInstance().getCurrent());
    }

    /**
     * Inserts text at the search field's selection and replaces any selected range. For "cat" with
     * the cursor at 1, inserting "x" gives "cxat" with the cursor at 2. An empty field, or a
     * collapsed cursor at the end, simply appends.
     */
    public void appendTextToEditText(String text) {
        int start = edtSearchEmoji.getSelectionStart();
        int end = edtSearchEmoji.getSelectionEnd();

        String current = edtSearchEmoji.getText().toString();
        if (current.length() != 0 && (start != end || end != current.length())) {
            String before = current.substring(0, start);
            String after = current.substring(end);
            String updatedText = before + text + after;
            edtSearchEmoji.setText(updatedText);

            int newCursorPosition = start + text.length();
            edtSearchEmoji.setSelection(newCursorPosition);
        } else {
            edtSearchEmoji.append(text);
        }

        // Two trailing spaces become ". ", so "hi " followed by " " ends as "hi. " with the cursor
        // at the end.
        String afterEdit = edtSearchEmoji.getText().toString();
        if (afterEdit.length() >= 2 && afterEdit.substring(afterEdit.length() - 2)
                .equals("  ")) {
            String afterEditReplace = afterEdit.substring(0, afterEdit.length() - 2) + ". ";
            edtSearchEmoji.setText(afterEditReplace);

            edtSearchEmoji.setSelection(afterEditReplace.length());
        }
    }


    /**
     * Stores banner data that refeshNoti can later show.
     */
    public void changeDataFromPushNoti(DataFromPushNoti _dataFromPushNoti) {
        dataFromPushNoti = _dataFromPushNoti;
    }

    /**
     * Takes a View visibility constant despite the parameter name.
     */
    public void changeShowLayoutMenu(int gone) {
        findViewById(R.id.layout_menu).setVisibility(gone);
    }

    /**
     * Immediate reset of the banner: clears the flag, hides the banner, and brings the menu row
     * back when the menu preference (default true) allows. It then stops every view animation the
     * show and close sequences may have started.
     */
    public void closeNoti() {
        isEnableAnimNoti = false;
        if (lnShowNoti.getVisibility() == VISIBLE) lnShowNoti.setVisibility(GONE);
        if (findViewById(R.id.layout_menu).getVisibility() == GONE &&
                mPrefs.getBoolean("action_show_menu_keyboard", true)) {
            findViewById(R.id.layout_menu).setVisibility(VISIBLE);
        }

        lnAnim.clearAnimation();
        txtShowNoti.clearAnimation();
        imgCloseNoti.clearAnimation();
        viewAnim1.clearAnimation();
        viewAnim2.clearAnimation();

        mSettingKey.clearAnimation();
        mGifKey.clearAnimation();
        mEmojiKey.clearAnimation();
        mVoiceKey.clearAnimation();

        mClipboard.clearAnimation();
        imgSelection.clearAnimation();
    }

    /**
     * With a selection, removes it and leaves the cursor at its start. Otherwise removes the
     * character before the cursor: "abc" with the cursor at 2 becomes "ac" with the cursor at 1. A
     * cursor at 0 changes nothing.
     */
    public void deleteText() {
        int start = edtSearchEmoji.getSelectionStart();
        int end = edtSearchEmoji.getSelectionEnd();

        if (end > 0) {
            String current = edtSearchEmoji.getText().toString();
            if (start != end) {
                String before = current.substring(0, start);
                String after = current.substring(end);
                String updatedText = before + after;
                edtSearchEmoji.setText(updatedText);

                edtSearchEmoji.setSelection(start);
            } else {
                String before = current.substring(0, end - 1);
                String after = current.substring(end);
                String updatedText = before + after;
                edtSearchEmoji.setText(updatedText);

                edtSearchEmoji.setSelection(end - 1);
            }
        }
    }

    @Override
    protected boolean dispatchHoverEvent(final MotionEvent event) {
        if (AccessibilityUtils.getInstance().isTouchExplorationEnabled()
                && mMainKeyboardView.isShowingMoreKeysPanel()) {
            // Consume hover events while touch exploration is on and the more-keys panel is showing.
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Null unless the last updateIcon call received a bitmap.
     */
    public Bitmap getBmBackground() {
        return bmBackground;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public int getColorNotUse() {
        return colorNotUse;
    }

    public int getColorUse() {
        return colorUse;
    }

    /**
     * Non-null only while a gradient theme is applied.
     */
    public GradientDrawable getGdBackground() {
        return gdBackground;
    }

    public MainKeyboardView getMainKeyboardView() {
        return mMainKeyboardView;
    }

    public String getTextSearch() {
        return edtSearchEmoji.getText().toString();
    }

    /**
     * Registers the single tint listener, replacing any earlier one.
     */
    public void getUpdateColorIcon(ListenUpdateColorIcon listenUpdateColorIcon) {
        this.listenUpdateColorIcon = listenUpdateColorIcon;
    }

    public boolean isSearchGif() {
        return isSearchEmoji;
    }

    public boolean isShowMainKeyboard() {
        if (mMainKeyboardView != null && mMainKeyboardView.getVisibility() == VISIBLE) {
            return true;
        } else return false;
    }

    public boolean isShowViewNoti() {
        if (lnShowNoti != null && lnShowNoti.getVisibility() == VISIBLE) {
            return true;
        } else return false;
    }

    /**
     * Buffer that mirrors the search text for koreaAppendTextToEditText, which rebuilds the whole
     * field from it.
     */
    private String textSearchKorean = "";

    /**
     * When isDel is true, the buffer's last character is dropped before text is appended, so the
     * caller can replace it. "ab" with ("c", true) becomes "ac". The cursor goes to the end each
     * time.
     */
    public void koreaAppendTextToEditText(String text, boolean isDel) {
        if (isDel && textSearchKorean.length() > 0) {
            textSearchKorean = textSearchKorean.substring(0, textSearchKorean.length() - 1);
        }
        textSearchKorean += text;
        edtSearchEmoji.setText(textSearchKorean);
        edtSearchEmoji.setSelection(textSearchKorean.length());
    }

    /**
     * Resyncs the buffer from the field after a normal deletion so the next append starts from the
     * edited text.
     */
    public void koreaDeleteText() {
        deleteText();
        textSearchKorean = edtSearchEmoji.getText().toString();
    }

    /**
     * Only logs; each button has its own listener.
     */
    @Override
    public void onClick(final View view) {
        AppLog.log("onClick");
    }

    /**
     * Order matters. settingMenuWrap must exist before changeSizeSettingView. mPrefs and
     * imgBackground are set before updateSettingShowNumber and the init methods that read them.
     * showHeaderKeyboard needs the header views found by the init methods. Both forwarders use the
     * suggestion strip as receiver.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());

        suggestionStripView = findViewById(R.id.suggestion_strip_view);
        suggestionStripView.setBackgroundColor(Color.TRANSPARENT);
        mMainKeyboardView = findViewById(R.id.keyboard_view);
        mEmojiPalettesView = findViewById(R.id.emoji_palettes_view);
        settingMenuWrap = findViewById(R.id.layout_keyboard_setting_menu_wrap);

        changeSizeSettingView();
        mMainKeyboardView.setBackgroundColor(Color.TRANSPARENT);
        mPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext());
        imgBackground = findViewById(R.id.imgBackgroundKeyboard);
        updateSettingShowNumber();

        initHeaderMenu();
        initLayoutSearchGif();
        initSettingView();
        showHeaderKeyboard(0);

        mKeyboardTopPaddingForwarder = new KeyboardTopPaddingForwarder(
                mMainKeyboardView, suggestionStripView);
        mMoreSuggestionsViewCanceler = new MoreSuggestionsViewCanceler(
                mMainKeyboardView, suggestionStripView);
    }
    /**
     * Converts the action pointer's coordinates to screen coordinates by adding this view's global
     * origin, because both forwarders compare against global rects. The top-padding forwarder is
     * asked first; the claiming forwarder is remembered, and a miss clears it so children get
     * normal dispatch.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent me) {
        final Rect rect = mInputViewRect;
        getGlobalVisibleRect(rect);
        final int index = me.getActionIndex();
        final int x = (int) me.getX(index) + rect.left;
        final int y = (int) me.getY(index) + rect.top;

        if (mKeyboardTopPaddingForwarder.onInterceptTouchEvent(x, y, me)) {
            mActiveForwarder = mKeyboardTopPaddingForwarder;
            return true;
        } else if (mMoreSuggestionsViewCanceler.onInterceptTouchEvent(x, y, me)) {
            mActiveForwarder = mMoreSuggestionsViewCanceler;
            return true;
        }
        mActiveForwarder = null;
        return false;
    }

    /**
     * With no active forwarder, events that reach this view are consumed. Otherwise the same
     * screen conversion is applied and the event is relayed.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent me) {
        if (mActiveForwarder == null) return true;
        final Rect rect = mInputViewRect;
        getGlobalVisibleRect(rect);
        final int index = me.getActionIndex();
        final int x = (int) me.getX(index) + rect.left;
        final int y = (int) me.getY(index) + rect.top;
        return mActiveForwarder.onTouchEvent(x, y, me);
    }

    /**
     * Replays the stored banner once. The check_show_main flag is cleared before showing, so later
     * calls do nothing until something sets it back to true.
     */
    public void refeshNoti() {
        if (mMainKeyboardView != null && mMainKeyboardView.getVisibility() == VISIBLE
                && dataFromPushNoti != null && mPrefs.getBoolean("check_show_main", true)) {
            mPrefs.edit().putBoolean("check_show_main", false).apply();
            showNotiOnKeyboard(dataFromPushNoti, bundle);
        }
    }

    /**
     * Enters search mode and clears the field and the buffer. Header layouts are left as they are,
     * and only this view is made visible if needed.
     */
    public void searchGif() {
        isSearchEmoji = true;
        resetEditText();
        textSearchKorean = "";
        if (getVisibility() != View.VISIBLE) setVisibility(View.VISIBLE);
    }

    /**
     * Must come after onFinishInflate, which creates the forwarder.
     */
    public void setKeyboardTopPadding(final int keyboardTopPadding) {
        AppLog.log("setKeyboardTopPadding" + keyboardTopPadding);
        mKeyboardTopPaddingForwarder.setKeyboardTopPadding(keyboardTopPadding);
    }

    public void setListener(final SuggestionStripView.Listener listener) {
        mListener = listener;
    }

    /**
     * Applies the background at once if the keyboard view has a pending layout or the preference
     * flag asks for it, and clears that flag. Otherwise it posts the update to run after the
     * current message. Nothing happens before the keyboard view is found.
     */
    public void setupBackgroundKeyboard(String colorKeyboard, String bgImgKeyboard) {
        if (mMainKeyboardView != null) {
            boolean isChange = mPrefs.getBoolean("check_requestlayout_mainkeyboard", false);
            if (mMainKeyboardView.isLayoutRequested() || isChange) {
                updateBackgroundKeyboard(colorKeyboard, bgImgKeyboard);
                mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", false).apply();
            } else
                post(() -> runBackgroundUpdate(colorKeyboard, bgImgKeyboard));
        }
    }

    /**
     * Hides all three header layouts and clears search mode, then shows one: 0 menu, 1 suggestions
     * retinted with colorUse, 2 search with focus posted until after layout. While the banner is
     * visible nothing is shown, and any other value also leaves all three hidden.
     */
    public void showHeaderKeyboard(int showWhat) {
        AppLog.log("showHeaderKeyboard" + showWhat);
        findViewById(R.id.layout_menu).setVisibility(View.GONE);
        layoutSearch.setVisibility(View.GONE);
        suggestionStripView.setVisibility(View.GONE);

        isSearchEmoji = false;
        if (lnShowNoti.getVisibility() == View.GONE)
            switch (showWhat) {
                case 0: // main menu
                    findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                    break;
                case 1: // suggestions
                    suggestionStripView.setVisibility(View.VISIBLE);
                    suggestionStripView.updateColorFilter(colorUse);
                    break;
                case 2: // search
                    isSearchEmoji = true;
                    layoutSearch.setVisibility(View.VISIBLE);
                    edtSearchEmoji.post(this::focusSearchEmoji);
                    break;
            }
    }

    /**
     * Showing optionally reloads the pending number-row value from preferences, updates the back
     * arrow, and can post a scroll to the top after layout. Hiding persists the pending number-row
     * value and posts code 14, but only when it differs from what is stored.
     */
    public void showHideSettingView(boolean isShow, boolean scrollToTop, boolean isEndSubtypeSetting) {
        if (settingMenuWrap != null) {
            if (isShow) {
                if (isEndSubtypeSetting) currentSettingShowNumber = mPrefs.getBoolean("action_show_row_number", false);

                settingMenuWrap.setVisibility(VISIBLE);
                updateWhenShowSetting();
                if (scrollToTop) {
                    View scrollView = settingMenuWrap.findViewById(R.id.layout_keyboard_setting_menu_scroll);
                    scrollView.post(this::scrollSettingMenuToTop);
                }
            } else {
                settingMenuWrap.setVisibility(View.GONE);
                if (currentSettingShowNumber != mPrefs.getBoolean("action_show_row_number", false)) {
                    mPrefs.edit().putBoolean("action_show_row_number", currentSettingShowNumber).apply();
                    EventBus.getDefault().post(new MessageEvent(14));
                }
            }
        }
    }

    /**
     * Ignored while a banner is already visible. The children start hidden so the animations can
     * reveal them. Without the menu preference the banner is black with white content. With it the
     * banner is transparent, and the menu is shown beneath because the banner is still GONE when
     * showHeaderKeyboard runs.
     */
    public void showNotiOnKeyboard(DataFromPushNoti _dataFromPushNoti, Bundle _bundle) {
        if (lnShowNoti != null && txtShowNoti != null
                && lnShowNoti.getVisibility() == GONE) {
            txtShowNoti.setVisibility(GONE);
            imgCloseNoti.setVisibility(GONE);
            viewAnim1.setVisibility(GONE);
            viewAnim2.setVisibility(GONE);
            lnAnim.setVisibility(GONE);

            bundle = _bundle;
            if (!mPrefs.getBoolean("action_show_menu_keyboard", true)) {
                lnShowNoti.setBackgroundColor(Color.BLACK);
                setColorViewNoti(Color.WHITE);
            } else {
                lnShowNoti.setBackgroundColor(Color.TRANSPARENT);
                showHeaderKeyboard(0);
            }


            lnShowNoti.setVisibility(VISIBLE);
            txtShowNoti.setSelected(false);
            isEnableAnimNoti = true;
            dataFromPushNoti = _dataFromPushNoti;

            String contentNoti = dataFromPushNoti.getTitle() + " : " + dataFromPushNoti.getContent();
            txtShowNoti.setText(contentNoti);

            int totalWidth = mMainKeyboardView.getWidth();
            // An unmeasured keyboard returns here after the banner is made visible, so neither the
            // animations nor the auto-close are scheduled.
            if (totalWidth <= 0) return;

            float moveDistance = 10;
            // The delay shrinks by the line's travel time: 390 - px(10 dp)*1000/width. At 2.75
            // px/dp, 10 dp rounds to 28 px; with width 1080, 28000/1080 = 25 by integer division,
            // so the delay is 365 ms.
            int textAnimDelay = 390 - (Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    moveDistance, getResources().getDisplayMetrics())) * 1000 / totalWidth);

            new Handler().postDelayed(() -> playNotiAnimation(totalWidth,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            moveDistance, getResources().getDisplayMetrics())), textAnimDelay), 300);

            // Restarts the 25-second auto-close, dropping any earlier one.
            handlerCloseAnimNoti.removeCallbacks(runnable);
            handlerCloseAnimNoti.postDelayed(runnable, 25000);
        }
    }

    /**
     * Without a bitmap, the given color is the origin and colorBackground takes the dominant
     * color. With a bitmap, the dominant color replaces the given color as origin. The tint is the
     * origin's contrast color and goes to the header icons, back arrow, banner and suggestion
     * strip. It is stored in colorUse and reported to the listener.
     */
    public void updateIcon(int colorKeyboard, Bitmap bitmapBackground, int dominantColor) {
        colorIconOrigin = colorKeyboard;
        if (bitmapBackground == null) {
            bmBackground = null;
            colorBackground = dominantColor;
            colorKeyboard = CommonUtil.getContrastColor(colorIconOrigin);
        } else {
            bmBackground = bitmapBackground;
            colorIconOrigin = dominantColor;
            colorKeyboard = CommonUtil.getContrastColor(colorIconOrigin);
        }

        mEmojiKey.setColorFilter(colorKeyboard);
        mSettingKey.setColorFilter(colorKeyboard);
        imgSelection.setColorFilter(colorKeyboard);
        mVoiceKey.setColorFilter(colorKeyboard);
        mClipboard.setColorFilter(colorKeyboard);
        mGifKey.setColorFilter(colorKeyboard);
        imgBackSetting.setColorFilter(colorKeyboard);
        setColorViewNoti(colorKeyboard);

        if (suggestionStripView != null) suggestionStripView.updateColorFilter(colorKeyboard);
        colorUse = colorKeyboard;

        if (listenUpdateColorIcon != null) listenUpdateColorIcon.getColor(colorUse);
    }

    public void updateSettingKeyboardView() {
        updateSettingView();
    }

    /**
     * Discards any unsaved number-row toggle and reloads it from preferences.
     */
    public void updateSettingShowNumber() {
        currentSettingShowNumber = mPrefs.getBoolean("action_show_row_number", false);
    }

    /**
     * Reloads the pending number-row value, then redraws every toggle tile from its current state
     * and refreshes the back arrow.
     */
    public void updateSettingView() {
        currentSettingShowNumber = mPrefs.getBoolean("action_show_row_number", false);

        updateSettingItemView(findViewById(R.id.keyboard_setting_sound),
                findViewById(R.id.tv_keyboard_setting_sound), "sound_on", false);
        updateSettingItemView(findViewById(R.id.keyboard_setting_vibrate),
                findViewById(R.id.tv_keyboard_setting_vibrate), "vibrate_on", true);
        updateSettingItemView(findViewById(R.id.keyboard_setting_auto_correct),
                findViewById(R.id.tv_keyboard_setting_auto_correct), "pref_key_auto_correction", true);
        updateSettingItemView(findViewById(R.id.keyboard_setting_swipe),
                findViewById(R.id.tv_keyboard_setting_swipe), "gesture_input", false);

        updateSettingItemView(findViewById(R.id.keyboard_setting_special),
                findViewById(R.id.tv_keyboard_setting_special), "action_show_spec_symbols", false);
        
        updateSettingItemView(findViewById(R.id.keyboard_setting_number),
                findViewById(R.id.tv_keyboard_setting_number_row), "action_show_row_number", false);
        updateWhenShowSetting();
    }

    /**
     * Tells the strip the subtype changed, when the strip exists.
     */
    public void updateSuggestionBySubtype() {
        if (suggestionStripView != null) {
            suggestionStripView.setSwitchSubtype(true);
        }
    }

    /**
     * A single shared instance, so removeCallbacks can cancel the pending auto-close; used by both
     * the timeout and the close button.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            closeAnimNoti();
        }
    };

    /**
     * Base for redirecting a gesture that starts on the sender to the receiver. The decision is
     * made on ACTION_DOWN inside the sender's global rect with both views visible. Forwarded
     * events are moved from screen coordinates into the receiver's local space.
     */
    private static abstract class MotionEventForwarder<SenderView extends View, ReceiverView extends View> {
        protected final SenderView mSenderView;
        protected final ReceiverView mReceiverView;
        protected final Rect mEventSendingRect = new Rect();
        protected final Rect mEventReceivingRect = new Rect();

        public MotionEventForwarder(final SenderView senderView, final ReceiverView receiverView) {
            mSenderView = senderView;
            mReceiverView = receiverView;
        }

        protected abstract boolean needsToForward(final int x, final int y);

        protected void onForwardingEvent(final MotionEvent me) {
        }

        /**
         * Only an ACTION_DOWN can start forwarding. Once the parent intercepts, the rest of the
         * gesture reaches onTouchEvent, and this check is not repeated. mEventSendingRect keeps
         * the sender bounds from that DOWN.
         */
        public boolean onInterceptTouchEvent(final int x, final int y, final MotionEvent me) {
            if (mSenderView.getVisibility() != VISIBLE || mReceiverView.getVisibility() != VISIBLE) {
                return false;
            }
            mSenderView.getGlobalVisibleRect(mEventSendingRect);
            if (!mEventSendingRect.contains(x, y)) {
                return false;
            }

            if (me.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return needsToForward(x, y);
            }
            return false;
        }

        /**
         * The receiver rect is refreshed before translateX/translateY read it. The event is moved
         * in place and dispatched as the same object, and every event is reported as handled.
         */
        public boolean onTouchEvent(final int x, final int y, final MotionEvent me) {
            mReceiverView.getGlobalVisibleRect(mEventReceivingRect);
            me.setLocation(translateX(x), translateY(y));
            mReceiverView.dispatchTouchEvent(me);
            onForwardingEvent(me);
            return true;
        }

        /**
         * A receiver at global left 0, top 1500 maps screen (300, 1520) to local (300, 20).
         */
        protected int translateX(final int x) {
            return x - mEventReceivingRect.left;
        }

        protected int translateY(final int y) {
            return y - mEventReceivingRect.top;
        }
    }

    /**
     * Redirects touches that start in the keyboard view's top padding strip to the receiver.
     */
    private static class KeyboardTopPaddingForwarder extends
            MotionEventForwarder<MainKeyboardView, View> {
        private int mKeyboardTopPadding;

        public KeyboardTopPaddingForwarder(final MainKeyboardView mainKeyboardView,
                                           final ViewGroup windowContentView) {
            super(mainKeyboardView, windowContentView);
        }

        /**
         * y is a screen coordinate. A keyboard top of 1600 with padding 40 matches y below 1640.
         */
        private boolean isInKeyboardTopPadding(final int y) {
            return y < mEventSendingRect.top + mKeyboardTopPadding;
        }

        @Override
        protected boolean needsToForward(final int x, final int y) {
            // The forwarding motion event should be handled when;
            // 1. The keyboard is shown
            // 2. The y-coordinates is in keyboard top padding
            final View keyboardContainer = (View) mSenderView.getParent();
            // Assumes the keyboard view's parent is a View.
            return keyboardContainer.getVisibility() == VISIBLE && isInKeyboardTopPadding(y);
        }

        public void setKeyboardTopPadding(final int keyboardTopPadding) {
            mKeyboardTopPadding = keyboardTopPadding;
        }

        /**
         * Padding touches are clamped to the receiver's last row. With receiver top 1480 and
         * height 120, screen y 1620 maps to 140, which is clamped to 119.
         */
        @Override
        protected int translateY(final int y) {
            final int translatedY = super.translateY(y);
            if (isInKeyboardTopPadding(y)) {
                // Clamp the y-coordinate so that it stays inside the receiving view.
                return Math.min(translatedY, mEventReceivingRect.height() - 1);
            }
            return translatedY;
        }
    }

    /**
     * When the strip's more-suggestions panel is open, a touch that starts on the keyboard is sent
     * to the strip and the panel is dismissed.
     */
    private static class MoreSuggestionsViewCanceler extends
            MotionEventForwarder<MainKeyboardView, View> {
        public MoreSuggestionsViewCanceler(final MainKeyboardView mainKeyboardView,
                                           final ViewGroup windowContentView) {
            super(mainKeyboardView, windowContentView);
        }

        @Override
        protected boolean needsToForward(final int x, final int y) {
            // The forwarding event should be handled when;
            // 1. The more suggestions panel is showing
            // 2. The event coordinates are inside the main keyboard
            if (mReceiverView instanceof SuggestionStripView) {
                return ((SuggestionStripView) mReceiverView).isShowingMoreSuggestionPanel()
                        && mEventSendingRect.contains(x, y);
            }
            // A receiver other than the strip gets every DOWN inside the keyboard.
            return mEventSendingRect.contains(x, y);
        }

        @Override
        protected void onForwardingEvent(final MotionEvent me) {
            // Runs after the DOWN has been dispatched, so the strip sees the touch before its
            // panel is dismissed.
            if (me.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (mReceiverView instanceof SuggestionStripView) {
                    ((SuggestionStripView) mReceiverView).dismissMoreSuggestionsPanel();
                }
            }
        }
    }
}

/*
 * Runs the input method: onCreate sets up settings, feedback, the keyboard switcher, the clipboard
 * panel and the event and dictionary listeners, and onCreateInputView builds the view and wires
 * the panel and the suggestion strip to it. Each editor session rereads settings and the
 * dictionary and resets the current word. Key codes pass the keyboard-mode keys and the GIF search
 * box first, then go to InputLogic; after each edit the shift state follows the editor's caps mode
 * and the strip is refreshed from the current word. Panels are shown one at a time, and
 * closePanels hides them all.
 */
package com.android.inputmethod.latin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.R;
import com.android.inputmethod.accessibility.AccessibilityUtils;
import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * The keyboard service. It shows {@link InputView} through {@link KeyboardSwitcher}, types what
 * the keys send through {@link InputLogic}, and answers the MessageEvents that the input view's
 * buttons and the app's screens post.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener,
        SuggestionStripView.Listener {
    /** The MessageEvent types this service answers, as InputView and the app's screens post them. */
    static final int EVENT_THEME_APPLIED = 7;
    static final int EVENT_LAYOUT_CHANGED = 8;
    static final int EVENT_CLOSE_PANELS = 12;
    static final int EVENT_OPEN_SCREEN = 13;
    static final int EVENT_PANEL_SETTING_CHANGED = 14;
    static final int EVENT_TOGGLE_SETTINGS = 15;
    static final int EVENT_SHOW_EDIT_SELECTION = 17;
    static final int EVENT_LEAVE_SEARCH = 20;
    static final int EVENT_APP_SETTING_CHANGED = 28;
    static final int EVENT_SHOW_CLIPBOARD = 33;

    /**
     * Reads the current InputConnection at each call, so it needs no setup for a session beyond
     * startInput.
     */
    private final InputLogic mInputLogic = new InputLogic(this);
    private final KeyboardSwitcher mKeyboardSwitcher = KeyboardSwitcher.getInstance();
    /**
     * Created in onCreate and attached to the view in onCreateInputView; until then its show and
     * hide do nothing.
     */
    private ClipboardPanel mClipboardPanel;
    /**
     * Null until onCreateInputView.
     */
    private SuggestionStripView mSuggestionStripView;
    /** App.finishDownloadDictionaryOnKeyboard: the dictionary the strip asked for is here. */
    private final BroadcastReceiver mDictionaryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Reloads for the current locale, not for anything carried by the broadcast, then
            // refreshes the strip for the word being typed.
            loadDictionary(Settings.getInstance().getCurrent().mLocale);
            updateSuggestions();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Settings comes first because the feedback manager and later calls read
        // Settings.getInstance().getCurrent().
        Settings.init(this);
        AccessibilityUtils.init(this);
        // init before onSettingsChanged, so the player exists and the key sound is loaded on
        // creation.
        AudioAndHapticFeedbackManager.init(this);
        AudioAndHapticFeedbackManager.getInstance().onSettingsChanged(
                Settings.getInstance().getCurrent());
        KeyboardSwitcher.init(this);
        mClipboardPanel = new ClipboardPanel(this);
        // From here onMessageEvent receives posted MessageEvents; onDestroy unregisters.
        EventBus.getDefault().register(this);
        final IntentFilter filter = new IntentFilter("reload_dictionary");
        // The flag form of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(mDictionaryReceiver, filter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(mDictionaryReceiver, filter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Every registration made in onCreate is undone here, the clipboard listener included.
        unregisterReceiver(mDictionaryReceiver);
        mClipboardPanel.onDestroy();
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        final InputView inputView = (InputView) mKeyboardSwitcher.onCreateInputView();
        mClipboardPanel.attach(inputView);
        mSuggestionStripView = inputView.findViewById(R.id.suggestion_strip_view);
        mSuggestionStripView.setListener(this);
        // The edit-selection panel starts hidden; EVENT_SHOW_EDIT_SELECTION shows it.
        inputView.findViewById(R.id.edit_selection_view).setVisibility(View.GONE);
        return inputView;
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        // Never fullscreen, so the editor's own field stays in view, landscape included.
        return false;
    }

    @Override
    public void onStartInputView(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // Settings are reread for each new field, since the app's screens may have changed them.
        Settings.getInstance().loadSettings();
        // The chosen key sound may have changed on the app's Sound screen, which posts no event.
        AudioAndHapticFeedbackManager.getInstance().onSettingsChanged(Settings.getInstance().getCurrent());
        // A new field starts without a current word, before anything reads it.
        mInputLogic.startInput();
        loadDictionary(Settings.getInstance().getCurrent().mLocale);
        // The keyboard is loaded for this editor before the shift state is taken from it at the
        // end.
        mKeyboardSwitcher.loadKeyboard(editorInfo);
        closePanels();
        final InputView inputView = mKeyboardSwitcher.getInputView();
        if (inputView != null) {
            inputView.updateSettingView();
            inputView.setupBackgroundKeyboard("null", "null");
            inputView.showHeaderKeyboard(Settings.getInstance().getCurrent().getHeaderMenu());
            inputView.refeshNoti();
        }
        updateShiftState();
    }

    @Override
    public void onFinishInputView(final boolean finishingInput) {
        // Panels are closed before the view goes away, so the next field opens on the keyboard.
        closePanels();
        super.onFinishInputView(finishingInput);
    }

    /**
     * The language switch key and the system's picker change the subtype; its locale becomes the
     * keyboard's language (pref locale_current_language, which the language screen also writes)
     * and its KeyboardLayoutSet, if any, the keyboard's layout (pref keyboard_layout_set).
     */
    @Override
    protected void onCurrentInputMethodSubtypeChanged(final InputMethodSubtype subtype) {
        // Both prefs are written before reloadKeyboard; a subtype without a KeyboardLayoutSet
        // value puts null, which SharedPreferences treats as removing the key.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("locale_current_language", subtype.getLocale())
                .putString("keyboard_layout_set", subtype.getExtraValueOf("KeyboardLayoutSet")).apply();
        mKeyboardSwitcher.reloadKeyboard();
        // The subtype's locale, e.g. en_US, picks the dictionary by its language part, en.
        loadDictionary(subtype.getLocale());
        final InputView inputView = mKeyboardSwitcher.getInputView();
        if (inputView != null) inputView.updateSuggestionBySubtype();
    }

    private void updateShiftState() {
        // The switcher gets whether the editor wants a capital at the cursor, after every edit
        // that can change that.
        mKeyboardSwitcher.onLetterTyped(
                mInputLogic.shouldCapitalize(Settings.getInstance().getCurrent()));
    }

    // KeyboardActionListener

    @Override
    public void onPressKey(final int primaryCode) {
        // Every press gets feedback, mode and function keys included.
        AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(primaryCode);
    }

    @Override
    public void onCodeInput(final int primaryCode, final int x, final int y,
                            final boolean isKeyRepeat) {
        final SettingsValues settings = Settings.getInstance().getCurrent();
        switch (primaryCode) {
            case Key.CODE_SWITCH_ALPHA_SYMBOL:
                // From the emoji palettes this key returns to letters instead of toggling symbols.
                if (mKeyboardSwitcher.isShowingEmojiPalettes()) {
                    mKeyboardSwitcher.setAlphabetKeyboard();
                    return;
                }
                mKeyboardSwitcher.onCodeInput(primaryCode);
                return;
            case Key.CODE_SHIFT:
                mKeyboardSwitcher.onCodeInput(primaryCode);
                return;
            case Key.CODE_SETTINGS:
                // Goes through the same handler as the posted event, so the settings key toggles
                // the settings panel.
                onMessageEvent(new MessageEvent(EVENT_TOGGLE_SETTINGS));
                return;
            case Key.CODE_EMOJI:
                onEmojiClick();
                return;
            case Key.CODE_LANGUAGE_SWITCH:
                // false lets the switch go to another input method, not only to this one's other
                // subtypes; a subtype change within this one arrives in
                // onCurrentInputMethodSubtypeChanged.
                switchToNextInputMethod(false);
                return;
            case Key.CODE_SHORTCUT:
                switchToVoiceInput();
                return;
            default:
                break;
        }
        final InputView inputView = mKeyboardSwitcher.getInputView();
        // While the GIF search box is open, keys edit its text and never reach the editor; enter
        // ends the search.
        if (inputView != null && inputView.isSearchGif()) {
            if (primaryCode == Key.CODE_ENTER) {
                onMessageEvent(new MessageEvent(EVENT_LEAVE_SEARCH));
            } else if (primaryCode == Key.CODE_DELETE) {
                inputView.deleteText();
            } else if (primaryCode > 0) {
                inputView.appendTextToEditText(new String(Character.toChars(primaryCode)));
            }
            return;
        }
        mInputLogic.onCodeInput(primaryCode, settings);
        // Shift is rechecked only for positive codes and delete, while every code that reaches
        // InputLogic refreshes the strip.
        if (primaryCode > 0 || primaryCode == Key.CODE_DELETE) updateShiftState();
        updateSuggestions();
    }

    @Override
    public void onTextInput(final String text) {
        mInputLogic.onTextInput(text);
        updateSuggestions();
    }

    /** A swipe (pref gesture_input) types the dictionary's word for the keys it passed. */
    @Override
    public void onGestureInput(final String keys, final String turns) {
        // Without a dictionary, or when no word fits the swipe, the swipe types nothing.
        final Dictionary dictionary = mInputLogic.getDictionary();
        final String word = dictionary == null ? null : dictionary.getGestureWord(keys, turns);
        if (word == null) return;
        mInputLogic.onGestureWord(word);
        updateShiftState();
        updateSuggestions();
    }

    // The words: the current language's dictionary (Dictionary.read) and the strip

    private void loadDictionary(final String locale) {
        // Only the language part of the locale is used, e.g. "en_US" gives "en" and "vi" stays
        // "vi"; a language with no list leaves a null dictionary, so correction and swiping are
        // off and the strip gets no word list.
        mInputLogic.setDictionary(Dictionary.read(this, locale.split("_")[0]));
    }

    /**
     * While show_suggestions is on, the strip shows the word being typed and its suggestions; with
     * no word the menu returns.
     */
    private void updateSuggestions() {
        final InputView inputView = mKeyboardSwitcher.getInputView();
        final InputConnection ic = getCurrentInputConnection();
        // Nothing happens before the view exists, without an editor, or during GIF search, where
        // keys edit the search box.
        if (inputView == null || ic == null || inputView.isSearchGif()) return;
        // getWord also checks the word against the editor, so once the cursor has left a word
        // nothing is shown for it.
        final String word = mInputLogic.getWord(ic).toString();
        if (Settings.getInstance().getCurrent().mShowSuggestions && word.length() > 0) {
            final Dictionary dictionary = mInputLogic.getDictionary();
            // With no dictionary the strip gets null instead of a list, and still gets the word
            // and the language code.
            mSuggestionStripView.setSuggestions(word, dictionary == null ? null
                    : dictionary.getSuggestions(word, SuggestionStripView.MAX_SUGGESTIONS),
                    Settings.getInstance().getCurrent().mLocale.split("_")[0]);
            // The header is switched only when the strip is not already visible, not on every key.
            if (mSuggestionStripView.getVisibility() != View.VISIBLE) inputView.showHeaderKeyboard(1);
        } else if (mSuggestionStripView.getVisibility() == View.VISIBLE) {
            // With no word, or with suggestions off, a visible strip gives way to the configured
            // header.
            inputView.showHeaderKeyboard(Settings.getInstance().getCurrent().getHeaderMenu());
        }
    }

    // SuggestionStripView.Listener

    @Override
    public void onSuggestionClick(final String word) {
        // Replaces the typed word with the pick and a space; shift and strip then follow as after
        // a typed key.
        mInputLogic.pickSuggestion(word);
        updateShiftState();
        updateSuggestions();
    }

    @Override
    public void onEmojiClick() {
        closePanels();
        mKeyboardSwitcher.setEmojiKeyboard();
    }

    @Override
    public void onGifClick() {
        closePanels();
        // Empty query, unlike the search text passed after EVENT_LEAVE_SEARCH.
        mKeyboardSwitcher.setGifKeyboard("");
    }

    /** The voice key: to the system's voice input method (its shortcut input method), if any. */
    private void switchToVoiceInput() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Only the first shortcut input method is used, with its first subtype or none; with no
        // entries the key does nothing.
        for (final Map.Entry<InputMethodInfo, List<InputMethodSubtype>> shortcut
                : imm.getShortcutInputMethodsAndSubtypes().entrySet()) {
            switchInputMethod(shortcut.getKey().getId(),
                    shortcut.getValue().isEmpty() ? null : shortcut.getValue().get(0));
            return;
        }
    }

    private void closePanels() {
        final InputView inputView = mKeyboardSwitcher.getInputView();
        if (inputView != null) {
            // Settings, edit selection and clipboard are all hidden; callers that toggle a panel
            // read its state before calling this.
            inputView.showHideSettingView(false, false, false);
            inputView.findViewById(R.id.edit_selection_view).setVisibility(View.GONE);
        }
        mClipboardPanel.hide();
    }

    /** The edit-selection panel (CopyPasteSelectionView) edits the field itself. */
    private boolean isEditSelectionShown() {
        final InputView inputView = mKeyboardSwitcher.getInputView();
        return inputView != null && inputView.findViewById(R.id.edit_selection_view)
                .getVisibility() == View.VISIBLE;
    }

    private boolean isSettingsPanelShown() {
        final InputView inputView = mKeyboardSwitcher.getInputView();
        return inputView != null && inputView.findViewById(R.id.layout_keyboard_setting_menu_wrap)
                .getVisibility() == View.VISIBLE;
    }

    private void reloadSettings() {
        // Order matters: the feedback manager and the keyboard get the new settings only after
        // loadSettings has read them.
        Settings.getInstance().loadSettings();
        AudioAndHapticFeedbackManager.getInstance().onSettingsChanged(
                Settings.getInstance().getCurrent());
        mKeyboardSwitcher.reloadKeyboard();
    }

    /**
     * Delivered on the main thread because the handlers touch views; onCodeInput also calls it
     * directly for the settings key and for enter in GIF search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        final InputView inputView = mKeyboardSwitcher.getInputView();
        switch (event.getType()) {
            case EVENT_THEME_APPLIED:
                mKeyboardSwitcher.clearEditedTheme();
                if (inputView != null) inputView.setupBackgroundKeyboard("null", "null");
                break;
            case EVENT_LAYOUT_CHANGED:
                reloadSettings();
                updateSuggestions();
                if (inputView != null) {
                    // The layout menu follows the mShowMenuKeyboard setting that was just
                    // reloaded.
                    inputView.changeShowLayoutMenu(
                            Settings.getInstance().getCurrent().mShowMenuKeyboard ? View.VISIBLE : View.GONE);
                }
                break;
            case EVENT_PANEL_SETTING_CHANGED:
            case EVENT_APP_SETTING_CHANGED:
                reloadSettings();
                break;
            case EVENT_CLOSE_PANELS:
                closePanels();
                break;
            case EVENT_TOGGLE_SETTINGS:
                if (inputView != null) {
                    // Toggles: opens the panel when it is hidden and closes it when it is shown.
                    inputView.showHideSettingView(!isSettingsPanelShown(), true, true);
                }
                break;
            case EVENT_OPEN_SCREEN:
                closePanels();
                final Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes
                // any activities above a running MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extra names the screen to open, as the event carries it.
                intent.putExtra("param_screen_navigation", event.getExtraAction());
                startActivity(intent);
                // The keyboard hides so the opened screen is in view.
                requestHideSelf(0);
                break;
            case EVENT_SHOW_CLIPBOARD:
                // Read before closePanels hides it, so the event toggles the clipboard instead of
                // always reopening it.
                final boolean clipboardShown = mClipboardPanel.isShown();
                closePanels();
                if (!clipboardShown) mClipboardPanel.show();
                break;
            case EVENT_SHOW_EDIT_SELECTION:
                // Same toggle as the clipboard: the state is read before closePanels.
                final boolean selectionShown = isEditSelectionShown();
                closePanels();
                if (!selectionShown && inputView != null) {
                    inputView.findViewById(R.id.edit_selection_view).setVisibility(View.VISIBLE);
                }
                break;
            case EVENT_LEAVE_SEARCH:
                // Enter or the back arrow: the search bar's text is the GIF half's query.
                if (inputView != null) {
                    inputView.showHeaderKeyboard(Settings.getInstance().getCurrent().getHeaderMenu());
                    mKeyboardSwitcher.setGifKeyboard(inputView.getTextSearch());
                }
                break;
            default:
                break;
        }
    }
}

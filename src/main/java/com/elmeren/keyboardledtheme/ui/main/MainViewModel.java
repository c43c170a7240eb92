/*
 * Keeps the main activity's shared UI state as LiveData and runs repository work through RxJava.
 * Theme lists are kept per tab type in a map whose LiveData is created on first request, with type
 * 6 bound to listThemeMyTheme. Load methods reshape the repository lists (ad row, loading row,
 * add-theme card) before publishing them, and theme writes publish either the new current theme or
 * an ErrorUpdateTheme code. Every subscription goes into the inherited compositeDisposable, so all
 * of them end when the model is cleared.
 */
package com.elmeren.keyboardledtheme.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.android.billingclient.api.SkuDetails;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.LiveEvent;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.SettingItem;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.errors.ErrorUpdateTheme;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity's view model, shared by MainActivity and every screen: navigation events, the
 * remove-ads state, the theme lists of the home tabs, the theme being created and the current
 * theme.
 */
public class MainViewModel extends BaseViewModel {
    private final SharedPreferences mPrefs;
    private final ThemeRepository themeRepository;
    private final LanguageRepository languageRepository;
    /**
     * One LiveData per tab type, so the loaders and the observers of a type always share the same
     * instance.
     */
    private final HashMap<Integer, MutableLiveData<List<ThemeObject>>> listThemeByType = new HashMap<>();

    /**
     * Navigation requests: a screen posts a ScreenEvent with a destination id and optional
     * arguments, as MainThemeFragment and ImageStoreChildPagerFragment do.
     */
    public LiveEvent<ScreenEvent> mLiveEventScreen = new LiveEvent<>();
    public MutableLiveData<Integer> mLiveEventScreenAfterAds = new MutableLiveData<>();
    public MutableLiveData<Boolean> mLiveDataRemoveAds = new MutableLiveData<>();
    /**
     * In MainThemeFragment a true value hides the bottom notice early.
     */
    public MutableLiveData<Boolean> mLiveEventInternetConnection = new MutableLiveData<>();
    public MutableLiveData<Integer> mLiveEventKeyboardShow = new MutableLiveData<>();
    public MutableLiveData<List<SkuDetails>> mLiveDataSkuDetails = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SettingItem>> listSettingItem = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SettingItem>> listMoreItem = new MutableLiveData<>();
    public MutableLiveData<ThemeObject> mLiveDataSelectedTheme = new MutableLiveData<>();
    public MutableLiveData<List<ThemeObject>> listThemeMyTheme = new MutableLiveData<>();
    /**
     * Set by MainThemeFragment's retry action to ask the visible theme page to load again.
     */
    public LiveEvent<Boolean> liveEventReloadData = new LiveEvent<>();
    /**
     * Notice codes read by MainThemeFragment: 1 means offline and 3 means a load failure; it
     * ignores any other value.
     */
    public LiveEvent<Integer> liveEventShowSnackBar = new LiveEvent<>();
    /**
     * Set by createTheme after a save and by updateCurrentTheme after a load.
     */
    public MutableLiveData<ThemeModel> mLiveDataCurrentTheme = new MutableLiveData<>();
    public LiveEvent<Boolean> mLiveEventDeleteTheme = new LiveEvent<>();
    /**
     * The code is 1 from createTheme, 3 from removeTheme, or the caller's typeAction from
     * updateCurrentTheme, and it carries the throwable's message.
     */
    public LiveEvent<ErrorUpdateTheme> mLiveEventErrorTheme = new LiveEvent<>();
    public LiveEvent<Boolean> mLiveEventCreateTheme = new LiveEvent<>();
    /**
     * The theme being edited; saveBackgroundKeyboard writes the saved image's path and name into
     * it.
     */
    public MutableLiveData<EditThemeModel> mLiveDataEditTheme = new MutableLiveData<>();
    public LiveEvent<Integer> mLiveEventEditTheme = new LiveEvent<>();
    public MutableLiveData<Boolean> mLiveEventUpdatePagerControl = new MutableLiveData<>();
    public MutableLiveData<Integer> mLiveDataTypeLed = new MutableLiveData<>();
    /**
     * Bitmap waiting to be saved; every completed save sets it back to null, even when nothing was
     * written.
     */
    public MutableLiveData<Bitmap> mLiveDataBmBgKeyboard = new MutableLiveData<>();
    public MutableLiveData<Boolean> mLiveEventCropBg = new MutableLiveData<>();
    /**
     * True when saveBackgroundKeyboard wrote an image, false when it returned an empty map or
     * failed.
     */
    public MutableLiveData<Boolean> mLiveEventSaveBgImage = new MutableLiveData<>();

    public MainViewModel(SharedPreferences mPrefs, ThemeRepository themeRepository, LanguageRepository languageRepository, SavedStateHandle savedStateHandle) {
        this.mPrefs = mPrefs;
        this.themeRepository = themeRepository;
        this.languageRepository = languageRepository;
        // Binds type 6 to the public listThemeMyTheme field, so lookups for that type return the
        // field instead of a new LiveData.
        listThemeByType.put(6, listThemeMyTheme);
    }

    /**
     * Creates and stores an empty LiveData on first request, so a screen can observe a tab before
     * any load and still receive the later result.
     */
    public MutableLiveData<List<ThemeObject>> getLiveDataByTypeTheme(int typeTheme) {
        MutableLiveData<List<ThemeObject>> liveData = listThemeByType.get(typeTheme);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            listThemeByType.put(typeTheme, liveData);
        }
        return liveData;
    }

    /**
     * Loads a page of a theme tab, server and database merged. The ad row goes in at adPosition,
     * and a loading row at the end while the tab may have more; a complete tab posts event 37, a
     * failed load event 38, both with the tab type.
     */
    public void getListTheme(int typeTheme, PaginationObj paginationObj, boolean isLoadMore, int adPosition) {
        // Results are delivered on the main thread, which the setValue call below needs.
        compositeDisposable.add(themeRepository.getThemeList(typeTheme, paginationObj, isLoadMore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themes -> {
                    // Copies the repository's list so the inserts below don't touch it.
                    List<ThemeObject> list = new ArrayList<>(themes);
                    // The ad row is added only to a non-empty list at an index from 0 to size.
                    // With 3 themes and adPosition 4 nothing is added; with 10 themes the ad
                    // becomes the fifth item. A negative adPosition leaves ads out.
                    if (adPosition >= 0 && adPosition <= list.size() && !list.isEmpty())
                        list.add(adPosition, new ThemeObject("ads", -1));
                    // Type 1 never gets the trailing row and always posts event 37, whatever the
                    // cache says. Any other type gets the trailing row until
                    // CommonUtil.isDataCached reports it as cached.
                    if (typeTheme != 1 && !CommonUtil.isDataCached(mPrefs, typeTheme))
                        list.add(new ThemeObject("null", 0));
                    else EventBus.getDefault().post(new MessageEvent(37, typeTheme));
                    // Replaces the LiveData value with the whole rebuilt list, so any accumulation
                    // across pages has to come from the repository's result.
                    getLiveDataByTypeTheme(typeTheme).setValue(list);
                }, throwable -> EventBus.getDefault().post(new MessageEvent(38, typeTheme))));
    }

    /**
     * The user's own themes, after the add-theme card.
     */
    public void getListMyTheme(int typeTheme) {
        // Each emission rebuilds the list from scratch, which keeps the add-theme card at index 0.
        compositeDisposable.add(themeRepository.observeLocalThemeObjects()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themes -> {
                    List<ThemeObject> list = new ArrayList<>();
                    list.add(new ThemeObject("addTheme", 0));
                    list.addAll(themes);
                    getLiveDataByTypeTheme(typeTheme).setValue(list);
                }, throwable -> EventBus.getDefault().post(new MessageEvent(38, typeTheme))));
    }

    /**
     * Saves the new theme (theme.json, its database row) and makes it current.
     */
    public void createTheme(ThemeModel themeModel, String styleName) {
        compositeDisposable.add(themeRepository.saveThemeAsync(themeModel, styleName)
                .subscribe(() -> {
                    themeRepository.applyCurrentTheme(themeModel);
                    mLiveDataCurrentTheme.setValue(themeModel);
                }, throwable -> mLiveEventErrorTheme.setValue(new ErrorUpdateTheme(1, throwable.getMessage()))));
    }

    public void removeTheme(int typeTheme, String idTheme) {
        compositeDisposable.add(themeRepository.deleteTheme(idTheme)
                .subscribe(id -> {
                    mLiveEventDeleteTheme.setValue(true);
                    getListMyTheme(typeTheme);
                }, throwable -> mLiveEventErrorTheme.setValue(new ErrorUpdateTheme(3, throwable.getMessage()))));
    }

    /**
     * Reads the theme's files and makes it the keyboard's current theme.
     */
    public void updateCurrentTheme(String idTheme, int typeAction, boolean isServerTheme) {
        // typeAction is used only as the error code, so each caller decides how its failure is
        // reported.
        compositeDisposable.add(themeRepository.loadThemeByIdAsync(idTheme)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeModel -> mLiveDataCurrentTheme.setValue(themeModel),
                        throwable -> mLiveEventErrorTheme.setValue(new ErrorUpdateTheme(typeAction, throwable.getMessage()))));
    }

    /**
     * Saves the cropped background into the theme's folder and points the edited theme at it.
     */
    public void saveBackgroundKeyboard(Bitmap bitmap, String idTheme) {
        // The bitmap is written on the io scheduler, and the map describing the saved file comes
        // back on the main thread.
        compositeDisposable.add(Single.fromCallable(() -> themeRepository.saveBackgroundImage(bitmap, idTheme, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                    EditThemeModel editThemeModel = mLiveDataEditTheme.getValue();
                    // An empty map means nothing was saved, and the edited theme keeps its old
                    // background. If there is no edit model, the paths are dropped but the result
                    // is still reported.
                    if (editThemeModel != null && !image.isEmpty()) {
                        editThemeModel.setBackgroundImage(image.get("background_image_path"));
                        editThemeModel.setBackgroundName(image.get("background_image_name"));
                    }
                    mLiveDataBmBgKeyboard.setValue(null);
                    mLiveEventSaveBgImage.setValue(!image.isEmpty());
                }, throwable -> mLiveEventSaveBgImage.setValue(false)));
    }

    public void saveLanguages(ArrayList<LanguageEntity> languages) {
        // Runs on io with no result published; a failure is only printed.
        compositeDisposable.add(Completable.fromAction(() -> languageRepository.updateLanguages(languages, false))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace));
    }

    /**
     * The switch rows of the Settings tab, each bound to the keyboard preference it writes.
     */
    public void addListSettingItem(Context context) {
        // Rebuilt and published whole on every call, so calling it again picks up labels from the
        // given context. Rows appear on screen in this order.
        ArrayList<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(0, context.getString(R.string.setting_vibrate), "vibrate_on", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_popup), "popup_on", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_show_suggestions), "show_suggestions", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_auto_correction), "pref_key_auto_correction", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_auto_cap), "auto_cap", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_double_space_period), "pref_key_use_double_space_period", true));
        items.add(new SettingItem(0, context.getString(R.string.setting_gesture_input), "gesture_input", false));
        items.add(new SettingItem(0, context.getString(R.string.setting_show_row_number), "action_show_row_number", false));
        items.add(new SettingItem(0, context.getString(R.string.setting_show_spec_symbols), "action_show_spec_symbols", false));
        items.add(new SettingItem(0, context.getString(R.string.setting_show_menu_keyboard), "action_show_menu_keyboard", true));
        listSettingItem.setValue(items);
    }

    /**
     * Rows of the More tab, with labels only and no preference keys; the screen shows them in this
     * order.
     */
    public void addListMore(Context context) {
        ArrayList<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(0, context.getString(R.string.help_and_feedback)));
        items.add(new SettingItem(0, context.getString(R.string.text_rate_5_star_for_rgb_keyboard)));
        items.add(new SettingItem(0, context.getString(R.string.text_policy_rgb_keyboard)));
        items.add(new SettingItem(0, context.getString(R.string.text_more_share_app)));
        listMoreItem.setValue(items);
    }
}

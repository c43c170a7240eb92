/*
 * Keeps the keyboard's language list and its dictionaries in step. The declared subtypes are read
 * from the system's entry for this package and merged with the rows in lang_db. The merged list is
 * written back and the enabled subtypes are pushed to the system. Dictionaries for enabled
 * languages are downloaded through the theme service's file endpoint into the files CommonUtil
 * names. Progress reaches App either per language, for the language screen, or as running totals
 * in the shared DictionaryDownloadState.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.DictionaryDownloadState;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.data.network.ThemesServiceProvider;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The keyboard's languages: the subtypes the keyboard declares, with the enabled flags kept in
 * lang_db, and the suggestion dictionaries fetched from the dictionary server.
 */
public class LanguageRepository {
    // Languages with a dictionary; "en" comes with the keyboard (assets/dictionaries) and "ru" is
    // taken as shipped too, so neither is downloaded
    private static final List<String> SUPPORTED_DICTIONARIES = Arrays.asList(
            "de", "en", "es", "fi", "fr", "hi", "hr", "it", "kn", "lv", "ml", "pl", "pt", "ro", "ru", "sl", "ta", "te", "tr", "vi");

    ThemeDb themeDb;
    SharedPreferences preferences;
    /**
     * Shared by every batch started with downloadDictionary(String, boolean). A new batch resets
     * the counters, so callbacks from an older batch still running count toward the new totals.
     */
    private final DictionaryDownloadState downloadState = new DictionaryDownloadState();

    public LanguageRepository(ThemeDb themeDb, SharedPreferences preferences) {
        this.themeDb = themeDb;
        this.preferences = preferences;
    }

    /**
     * With merge, the keyboard's subtypes carrying the saved flags; without, the saved rows only.
     */
    public Single<ArrayList<LanguageEntity>> getLanguages(boolean merge) {
        // Deferred: the DAO read happens only on subscription, on the io scheduler set below.
        Single<List<LanguageEntity>> saved = Single.fromCallable(() -> themeDb.languageDao().getAll());
        if (!merge) {
            return saved.map(ArrayList::new).subscribeOn(Schedulers.io());
        }
        // zip waits for both reads and hands the saved rows and the declared subtypes to
        // ListMergeFunction, which is also given this repository.
        return Single.zip(saved, Single.fromCallable(this::loadKeyboardLanguages), new ListMergeFunction(this))
                .subscribeOn(Schedulers.io());
    }

    public ArrayList<LanguageEntity> getLanguages() {
        ArrayList<LanguageEntity> languages = loadKeyboardLanguages();
        mergeLists(themeDb.languageDao().getAll(), languages);
        return languages;
    }

    /**
     * Takes the enabled flags of the saved rows into the keyboard's list; saved rows the keyboard
     * does not declare (custom input styles) are added. With nothing saved the system language is
     * enabled.
     */
    public void mergeLists(List<LanguageEntity> saved, ArrayList<LanguageEntity> languages) {
        // An empty table means nothing has been saved to merge, so the enabled choice comes from
        // the system language instead.
        if (saved.isEmpty()) {
            CommonUtil.selectSystemLanguage(languages);
            return;
        }
        for (LanguageEntity row : saved) {
            boolean found = false;
            for (LanguageEntity language : languages) {
                if (sameSubtype(row, language)) {
                    // The saved row's id and enabled flag move onto the freshly read subtype,
                    // which keeps its current names and resources.
                    language.rowId = row.rowId;
                    language.isEnabled = row.isEnabled;
                    found = true;
                    break;
                }
            }
            if (!found) {
                // A saved row with no declared match keeps its saved values unchanged, so it
                // survives every merge.
                languages.add(row);
            }
        }
    }

    /**
     * Saves the list and hands the enabled subtypes to the keyboard. With changeLanguage and the
     * system-language switch on, the system language becomes the enabled one first.
     */
    public void updateLanguages(ArrayList<LanguageEntity> languages, boolean changeLanguage) {
        if (changeLanguage && preferences.getBoolean("is_use_system_language", true)) {
            CommonUtil.selectSystemLanguage(languages);
        }
        // Replaces the whole table: a row missing from languages is removed, and the list as
        // passed becomes the saved state.
        themeDb.languageDao().deleteAll();
        themeDb.languageDao().insert(languages.toArray(new LanguageEntity[0]));

        Context context = App.getInstance();
        InputMethodInfo info = findKeyboard(context);
        // InputMethodManager.setExplicitlyEnabledInputMethodSubtypes exists from API 34.
        if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Collects the subtypeId of each enabled row; the system then treats exactly these as
            // the enabled subtypes of this input method.
            ArrayList<Integer> enabled = new ArrayList<>();
            for (LanguageEntity language : languages) {
                if (language.isEnabled) {
                    enabled.add(language.subtypeId);
                }
            }
            int[] ids = new int[enabled.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = enabled.get(i);
            }
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .setExplicitlyEnabledInputMethodSubtypes(info.getId(), ids);
        }
    }

    public static boolean isLanguageSupported(String language) {
        return SUPPORTED_DICTIONARIES.contains(language);
    }

    /**
     * True when an enabled language has a dictionary to fetch that is not on the device yet.
     */
    public boolean needDownloadDictionary(Context context) {
        return !languagesToDownload(context, false).isEmpty();
    }

    /**
     * "null" fetches every enabled language's dictionary (force: also those already here), and
     * reports the count through App.sendToastFeedbackDownloadAllDictionary; another locale fetches
     * that one.
     */
    public void downloadDictionary(String locale, boolean force) {
        Context context = App.getInstance();
        ArrayList<String> languages = new ArrayList<>();
        // The literal text "null" selects every enabled language that needs a fetch; an empty
        // result starts no download and so sends no feedback.
        if (locale.equals("null")) {
            languages.addAll(languagesToDownload(context, force));
        } else {
            // Only the language part of the locale counts: "pt_BR" fetches "pt".
            languages.add(locale.split("_")[0]);
        }
        // The counters are reset before any fetch starts, and the callbacks run on the main
        // thread, so the increments never race.
        downloadState.isFeedbackDownloadAll = true;
        downloadState.numberTotalDictionary = languages.size();
        downloadState.numberSuccessDictionary = 0;
        downloadState.numberChangeDictionary = 0;
        downloadState.listDownloadDictionary = languages;
        for (String language : languages) {
            // Each fetch emits exactly one boolean, failures included, so numberChangeDictionary
            // reaches numberTotalDictionary once all are back: with three languages and one
            // failure, the last report carries 3 done and 2 succeeded.
            fetchDictionary(language).subscribe(success -> {
                downloadState.numberChangeDictionary++;
                if (success) {
                    downloadState.numberSuccessDictionary++;
                }
                // The keyboard is told about each language as it finishes, whether or not it
                // succeeded, before the running totals go out.
                App.getInstance().finishDownloadDictionaryOnKeyboard(language);
                App.getInstance().sendToastFeedbackDownloadAllDictionary(downloadState);
            });
        }
    }

    /**
     * Fetches one dictionary for the language screen: result 0 done, 1 failed, -1 no network.
     */
    public static void downloadDictionary(String locale, int position) {
        String language = locale.split("_")[0];
        // The network is checked only here: without it the screen gets -1 at once and no request
        // is made; the other overload does not check.
        if (App.getConnectivityStatus() == -1) {
            App.getInstance().feedbackToLanguageActivity(position, -1);
            return;
        }
        fetchDictionary(language).subscribe(success -> {
            App.getInstance().feedbackToLanguageActivity(position, success ? 0 : 1);
            App.getInstance().finishDownloadDictionaryOnKeyboard(language);
        });
    }

    /**
     * Saves dictionaries/<language>.dict from the server; emits false on any failure.
     */
    private static Single<Boolean> fetchDictionary(String language) {
        // The path is relative to the theme service's base, for example dictionaries/de.dict for
        // de. map runs on the io thread, and any HTTP, stream or rename problem becomes false
        // through onErrorReturnItem, so subscribers have no error path.
        return ThemesServiceProvider.getDefaultService()
                .downloadFileByUrl("dictionaries/" + language + ".dict")
                .map(body -> saveDictionary(body, CommonUtil.getDictionaryFile(App.getInstance(), language)))
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static boolean saveDictionary(ResponseBody body, File file) throws Exception {
        file.getParentFile().mkdirs();
        // Writing to a side file and then renaming it means a broken download never replaces a
        // complete dictionary under the real name.
        File temp = new File(file.getPath() + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A partial temp file is removed before the failure is rethrown, and onErrorReturnItem
            // then turns it into false.
            temp.delete();
            throw e;
        }
        // Within the same folder the rename swaps the file in one step; if it fails, any old
        // dictionary stays and the result is false.
        if (!temp.renameTo(file)) {
            temp.delete();
            return false;
        }
        return true;
    }

    private ArrayList<String> languagesToDownload(Context context, boolean force) {
        ArrayList<String> languages = new ArrayList<>();
        for (LanguageEntity language : getLanguages()) {
            // Only the code before the first underscore is compared, so en_US and en_GB both count
            // once as en.
            String code = language.locale.split("_")[0];
            // en and ru are skipped as shipped, and a code already collected is skipped too.
            // Unless force is set, so is any language whose dictionary CommonUtil already finds.
            if (language.isEnabled && isLanguageSupported(code) && !code.equals("ru") && !code.equals("en")
                    && !languages.contains(code) && (force || !CommonUtil.hasDictionary(code, context))) {
                languages.add(code);
            }
        }
        return languages;
    }

    private static boolean sameSubtype(LanguageEntity a, LanguageEntity b) {
        // String.valueOf turns a null locale into "null", so two rows with null locales and the
        // same id still match instead of throwing.
        return a.subtypeId == b.subtypeId && String.valueOf(a.locale).equals(String.valueOf(b.locale));
    }

    /**
     * The same lookup as UncachedInputMethodManagerUtils.getInputMethodInfoOf: the first installed
     * input method of this package, or null.
     */
    private static InputMethodInfo findKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return info;
            }
        }
        return null;
    }

    /**
     * The subtypes the keyboard declares (res/xml/method.xml), as rows; nothing enabled yet.
     */
    private ArrayList<LanguageEntity> loadKeyboardLanguages() {
        Context context = App.getInstance();
        ArrayList<LanguageEntity> languages = new ArrayList<>();
        InputMethodInfo info = findKeyboard(context);
        if (info == null) {
            return languages;
        }
        for (int i = 0; i < info.getSubtypeCount(); i++) {
            InputMethodSubtype subtype = info.getSubtypeAt(i);
            LanguageEntity language = new LanguageEntity();
            language.name = subtype.getLocale();
            language.displayName = subtype.getDisplayName(context, context.getPackageName(), context.getApplicationInfo()).toString();
            language.locale = subtype.getLocale();
            language.extraValues = subtype.getExtraValue();
            language.isAscii = subtype.isAsciiCapable();
            language.isAuxiliary = subtype.isAuxiliary();
            language.iconRes = subtype.getIconResId();
            language.nameRes = subtype.getNameResId();
            // The subtype's hashCode serves as its id: the same number updateLanguages later hands
            // to the system, and the one sameSubtype matches on.
            language.subtypeId = subtype.hashCode();
            language.subtypeMode = subtype.getMode();
            language.overrideEnable = subtype.overridesImplicitlyEnabledSubtype();
            languages.add(language);
        }
        return languages;
    }
}

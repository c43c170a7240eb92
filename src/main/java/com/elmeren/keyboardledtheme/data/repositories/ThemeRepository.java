/*
 * Manages keyboard LED themes across three stores: theme.json files and images under the app
 * directory, the ThemeDb database, and SharedPreferences, which hold list cursors, load flags, the
 * current theme id and the last update version. Two themes are kept in memory: the default theme
 * read from the bundled assets (originalTheme with originalDrawables) and the theme chosen by id
 * (currentTheme with currentDrawables). getActiveTheme and getDrawable choose between them using
 * App.useOriginal. Loading a theme by id reads its JSON on an IO thread; applyCurrentTheme then
 * stores it, records its id, loads its background bitmap with Glide and caches its key images in
 * the background. Theme lists come from the database or from the network, where a server page is
 * merged with the stored rows, sorted by descending sort key and written back.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.ThemeObjectList;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.entity.ArtEntity;
import com.elmeren.keyboardledtheme.data.local.entity.ThemeEntity;
import com.elmeren.keyboardledtheme.data.network.ThemesServiceProvider;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ThemeRepository {
    /**
     * This two-entry colour array is static, so every instance shares it; applyColorScheme swaps
     * in a new array instead of editing this one, so code that kept the old reference keeps the
     * old colours.
     */
    public static int[] ledColors = new int[]{0xFFD7D7D7,
            0xFFD7D7D7
    };
    ThemeDb themeDb;
    SharedPreferences preferences;
    /**
     * Drawables of the current theme, keyed by the full file path that cacheDrawable builds; the
     * map is filled from an IO thread and read through getDrawable.
     */
    private final HashMap<String, Drawable> currentDrawables = new HashMap<>();
    /**
     * Drawables of the default theme, filled when the change flag passed to the caching methods is
     * true.
     */
    private final HashMap<String, Drawable> originalDrawables = new HashMap<>();
    /**
     * Set later by the Glide callback in applyCurrentTheme; it stays null until a background image
     * finishes loading and is not reset when a theme has no image.
     */
    private Bitmap backgroundBitmap;
    private ThemeModel originalTheme;
    private ThemeModel currentTheme;

    public ThemeRepository(ThemeDb themeDb, SharedPreferences preferences) {
        this.themeDb = themeDb;
        this.preferences = preferences;
    }


    /**
     * Caches into originalDrawables when change is true and into currentDrawables when false; the
     * work runs on the IO scheduler, the result is discarded, errors are only printed, and a null
     * theme is ignored.
     */
    public void cacheThemeDrawablesAsync(ThemeModel theme, boolean change) {
        if (theme != null){
            Completable.fromAction(() -> loadThemeDrawables(change, theme))
                    .doOnError(Throwable::printStackTrace).subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * The target map is cleared first so paths from the previous theme don't linger, then the
     * normal and pressed images of text keys and special keys and the popup mini-keyboard
     * background are loaded; a null section skips its group, but theme.getKey() itself must be
     * non-null.
     */
    private void loadThemeDrawables(boolean change, ThemeModel theme) {
        if (change) {
            originalDrawables.clear();
        } else {
            currentDrawables.clear();
        }
        if (theme.getKey().getText() != null) {
            cacheDrawable(theme, theme.getKey().getText().getNormal(), change);
            cacheDrawable(theme, theme.getKey().getText().getPressed(), change);
        }
        if (theme.getKey().getSpecial() != null) {
            cacheDrawable(theme, theme.getKey().getSpecial().getNormal(), change);
            cacheDrawable(theme, theme.getKey().getSpecial().getPressed(), change);
            cacheDrawable(theme, theme.getKey().getSpecial().getNormal(), change);
        }
        if (theme.getPopup() != null && theme.getPopup().getMinKeyboard() != null) {
            cacheDrawable(theme, theme.getPopup().getMinKeyboard().getBgImage(), change);
        }
    }

    /**
     * Deletes the theme row if one exists and ignores a missing row; the second argument is
     * returned unchanged so the method can serve as a map step that passes the id along.
     */
    static String deleteThemeRecord(String themeId, String result) {
        ThemeDb instance = ThemeDb.getInstance();
        ThemeEntity theme = instance.themeDAO().getTheme(themeId);
        if (theme != null) {
            instance.themeDAO().delete(theme);
        }
        return result;
    }

    /**
     * Removes the theme's whole folder under the app directory, including theme.json and its
     * images, and returns the id for chaining.
     */
    static String deleteThemeDirectory(String themeId) {
        CommonUtil.deleteRecursive(new File(App.getInstance().appDir, themeId));
        return themeId;
    }

    // Combines the results of the database and file deletions of a theme
    static String keepFirstResult(String first, String second) {
        // The second value is ignored, so the zipped result of deleteTheme is the id emitted by
        // the database branch.
        return first;
    }

    /**
     * Returns the parsed model, or null if any step throws, such as a missing file or bad JSON; id
     * "0" reads the bundled default from assets, and any other id reads <dir>/<id>/theme.json from
     * private storage.
     */
    public ThemeModel readThemeModel(Context context, String id) {
        ThemeModel themeModel = null;
        try {
            ContextWrapper contextWrapperInput = new ContextWrapper(context);
            // getDir with the files directory's name resolves the private folder that holds the
            // per-theme subfolders read here.
            File directory = contextWrapperInput.getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String stringJson;
            if (!id.equals("0")) {
                String file = directory.toString() + "/" + id + "/" + "theme.json";
                File f = new File(file);
                InputStream stream = new FileInputStream(f);
                StringBuilder buf = new StringBuilder();
                InputStreamReader inputStreamReader = new InputStreamReader(stream);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line;
                // Lines are joined without separators, which JSON parsing does not need.
                while ((line = reader.readLine()) != null) {
                    buf.append(line);
                }
                stream.close();
                stringJson = buf.toString();
            } else {
                InputStream is = context.getAssets().open("themes/0/theme.json");
                // The asset buffer is sized by available() and filled by a single read call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                stringJson = new String(buffer, StandardCharsets.UTF_8);
            }
            themeModel = gson.fromJson(stringJson, ThemeModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return themeModel;
    }

    /**
     * The image name is turned into a path inside the theme's folder, and whatever loadDrawable
     * returns is stored under that path, so callers of getDrawable must pass the same path.
     */
    private void cacheDrawable(ThemeModel theme, String name, boolean change) {
        String path = CommonUtil.getThemeFilePath(App.getInstance(), theme.getIdTheme(), name);
        Drawable drawable = CommonUtil.loadDrawable(App.getInstance(), path);
        if (change) {
            originalDrawables.put(path, drawable);
        } else {
            currentDrawables.put(path, drawable);
        }
    }

    /**
     * The stored list comes from the same query as the request: hot themes when isHot is 1,
     * otherwise the category. If the server list is null, that stored list is returned as is,
     * unsorted.
     */
    public List<ThemeObject> mergeThemeServerAndLocal(int typeTheme, boolean propagateError, PaginationObj request, List<ThemeObject> serverThemes) {
        preferences.getInt(CommonUtil.getThemeTypeKey(typeTheme).concat("_sort_key"), 0);
        List<ThemeObject> themeObjectList = new ArrayList<>();
        Timber.d("mergeThemeServerAndLocal server typeTheme %s isHot %s", typeTheme, request.getIsHot());
        List<ThemeObject> result;
        if (request.getIsHot() == 1) {
            result = themeDb.themeObjectDAO().getHotThemes(request.getIsHot());
        } else {
            result = themeDb.themeObjectDAO().getThemesByCategory(request.getIdCategory());
        }
        if (serverThemes == null) {
            return result;
        }
        boolean isExist = false;
        // Server items replace stored items with the same id in place and new ones are appended;
        // for example, stored [a, b] and server [b', c] give [a, b', c] before sorting.
        for (ThemeObject serverTheme : serverThemes) {
            isExist = false;
            Timber.d("getListTheme from server name %s sortkey %s", serverTheme.getName(), serverTheme.getSortKey());
            for (int i = 0; i < result.size(); i++) {
                if (serverTheme.getId().equals(result.get(i).getId())) {
                    result.set(i, serverTheme);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                themeObjectList.add(serverTheme);
            }
        }
        result.addAll(themeObjectList);

        // The comparator subtracts the first key from the second, which orders sort keys from high
        // to low; for example, keys 5, 9 and 7 become 9, 7, 5.
        Collections.sort(result, (themeObject, t1) -> t1.getSortKey() - themeObject.getSortKey());

        Timber.d("getListTheme from server and local %s", result.size());
        // A non-empty page is saved to the database, and its last item's sort key is stored as the
        // cursor that getThemeList sends with the next request.
        if (serverThemes.size() > 0) {
            saveThemeObjects(serverThemes);
            preferences.edit().putInt(CommonUtil.getThemeTypeKey(typeTheme).concat("_sort_key"), serverThemes.get(serverThemes.size() - 1).getSortKey()).apply();
            // For types other than 1, a full page of 20 or more trims the merged list to limit +
            // 20 entries; for example, limit 40 with 75 merged items keeps 60.
            if (serverThemes.size() >= 20 && typeTheme != 1 && result.size() > request.getLimit() + 20) {
                result = result.subList(0, request.getLimit() + 20);
            }
        }
        // Because && binds tighter than ||, the "_state_load" flag is set for types other than 1
        // when a page has fewer than 20 items, and for type 1 as soon as any item arrives.
        if (typeTheme != 1 && serverThemes.size() < 20 || typeTheme == 1 && serverThemes.size() > 0) {
            preferences.edit().putBoolean(CommonUtil.getThemeTypeKey(typeTheme).concat("_state_load"), true).apply();
        }
        return result;
    }

    /**
     * The mode is checked with CommonUtil.isLightColorMode to pick light or dark LED colours, and
     * the shared static array is replaced.
     */
    public void applyColorScheme(int mode) {
        if (CommonUtil.isLightColorMode(mode)) {
            ledColors = new int[]{0xFFD7D7D7,
                    0xFFD7D7D7
            };
        } else {
            ledColors = new int[]{0xFF323232,
                    0xFF323232
            };
        }
    }

    /**
     * Both deletions run on the IO scheduler, and zip emits only after both finish, delivering the
     * id on the main thread; if either branch fails, the zipped Single fails.
     */
    public Single<String> deleteTheme(String themeId) {
        return Single.zip(deleteThemeFromDb(themeId), deleteThemeFiles(themeId), ThemeRepository::keepFirstResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * theme.json is written and the database row inserted on an IO thread, and completion or the
     * IOException is delivered on the main thread.
     */
    public Completable saveThemeAsync(ThemeModel themeModel, String previewPath) {
        return Completable.fromAction(() -> saveThemeWithPreview(themeModel, previewPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The emitted value stays the id because deleteThemeRecord returns its second argument.
     */
    public Single<String> deleteThemeFromDb(String ID_THEME) {
        return Single.just(ID_THEME)
                .subscribeOn(Schedulers.io())
                .map(id -> deleteThemeRecord(ID_THEME, id));
    }

    /**
     * ThemeFileDeleter deletes the theme folder inside the map step and passes the id on.
     */
    public Single<String> deleteThemeFiles(String ID_THEME) {
        return Single.just(ID_THEME)
                .subscribeOn(Schedulers.io())
                .map(ThemeFileDeleter.INSTANCE);
    }

    /**
     * The zip is fetched by URL, saved as name.zip, unpacked into a folder called name, and the
     * Boolean from saveAndUnzip is emitted on the main thread.
     */
    public Single<Boolean> downloadThemeZip(String themeLink, String url, String name) {
        return ThemesServiceProvider.getThemesService()
                .downloadFileByUrl(url)
                .map(body -> CommonUtil.saveAndUnzip(App.getInstance(), body, name + ".zip", name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Sorts the local themes by id and swaps their database records through the temporary id "1"
    private ArrayList sortLocalThemes() {
        // Only rows whose preview is "null" are sorted, which are the themes that
        // insertThemeRecord writes; ids are compared as longs, so an id that isn't numeric makes
        // parseLong throw.
        List<ThemeEntity> themeEntities = themeDb.themeDAO().getThemesByPreview("null");
        ArrayList<ThemeObject> themeObjects = new ArrayList<>();
        for (int i = 0; i < themeEntities.size() - 1; i++) {
            for (int j = i + 1; j < themeEntities.size(); j++) {
                ThemeEntity themeI = themeEntities.get(i);
                ThemeEntity themeJ = themeEntities.get(j);
                if (Long.parseLong(themeJ.getThemeId()) < Long.parseLong(themeI.getThemeId())) {
                    themeEntities.set(j, themeI);
                    themeEntities.set(i, themeJ);

                    // Three updates swap the two rows: the row with themeJ's id moves to "1", the
                    // row with themeI's id takes themeJ's id, name and type, and the "1" row then
                    // takes themeI's values.
                    themeDb.themeDAO().updateIdNameType(themeJ.getThemeId(), "1", "null", "null");
                    themeDb.themeDAO().updateIdNameType(themeI.getThemeId(), themeJ.getThemeId(), themeJ.getName(), themeJ.getTypeKeyboard());
                    themeDb.themeDAO().updateIdNameType("1", themeI.getThemeId(), themeI.getName(), themeI.getTypeKeyboard());
                }
            }
        }
        return themeObjects;
    }

    /**
     * Only the default theme is edited, and only once it has loaded; alpha goes through
     * CommonUtil.convertAlpha, while radius and stroke width are copied as they are.
     */
    public void applyLedEdits(EditThemeModel editThemeModel) {
        if (originalTheme != null) {
            originalTheme.getKey().getLed().setAlpha(CommonUtil.convertAlpha(editThemeModel.getAlpha()));
            originalTheme.getKey().getLed().setRadius(editThemeModel.getRadius());
            originalTheme.getKey().getLed().setStrokeWidth(editThemeModel.getStrokeWidth());
        }
    }


    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * Writes a JPEG at quality 100 into <appDir>/<id>/ and returns its name and absolute path
     * under "background_image_name" and "background_image_path", or an empty map if any step
     * throws.
     */
    public HashMap<String, String> saveBackgroundImage(Bitmap ta, String ID_THEME, boolean isOriginal) {
        HashMap<String, String> imagePair = new HashMap<>();
        try {
            String pathBg = App.getInstance().appDir.toString() + "/" + ID_THEME + "/";
            File wallpaperDirectory = new File(pathBg);
            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }
            // A save that isn't the original gets a millisecond timestamp name, so each one is a
            // new file; the original is always "<id>.jpg" and replaces the earlier file.
            String bgName = Calendar.getInstance().getTimeInMillis() + ".jpg";
            if (isOriginal) {
                bgName = ID_THEME + ".jpg";
            }
            File wallpaper = new File(wallpaperDirectory, bgName);
            if (wallpaper.exists()) {
                wallpaper.delete();
            }
            wallpaper.createNewFile();
            FileOutputStream fos = new FileOutputStream(wallpaper);
            ta.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            imagePair.put("background_image_name", bgName);
            imagePair.put("background_image_path", wallpaper.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imagePair;
    }

    /**
     * App.useOriginal forces the default theme; otherwise the current theme is used, falling back
     * to the default until one is loaded, and the result is null while neither has loaded.
     */
    public ThemeModel getActiveTheme() {
        if (App.useOriginal) {
            return originalTheme;
        }
        if (currentTheme == null) {
            return originalTheme;
        }
        Timber.d("getCurrentTheme id " + currentTheme.getIdTheme() + "////");
        return currentTheme;
    }

    /**
     * The drawable map is picked by the same rule as getActiveTheme, and the result is null when
     * no theme has loaded or the path hasn't been cached yet.
     */
    public Drawable getDrawable(String path) {
        if (App.useOriginal) {
            if (originalTheme != null) {
                return originalDrawables.get(path);
            }
        } else {
            if (currentTheme != null) {
                return currentDrawables.get(path);
            }
            if (originalTheme != null) {
                return originalDrawables.get(path);
            }
        }
        return null;
    }

    /**
     * Works as an upsert by theme id: an existing row gets the new name and purchase "1" and keeps
     * its other fields, otherwise a new row with only id, name and purchase is inserted.
     */
    public void saveThemeInfo(ThemeModel themeModel) {
        ThemeEntity themeEntity = themeDb.themeDAO().getTheme(themeModel.getIdTheme());
        ThemeEntity themeEntitySave = new ThemeEntity();
        if (themeEntity != null) {
            themeEntity.setName(themeModel.getThemeName());
            themeEntity.setThemeId(themeModel.getIdTheme());
            themeEntity.setPurchase("1");
            themeDb.themeDAO().update(themeEntity);
        } else {
            themeEntitySave.setThemeId(themeModel.getIdTheme());
            themeEntitySave.setName(themeModel.getThemeName());
            themeEntitySave.setPurchase("1");
            themeDb.themeDAO().insert(themeEntitySave);
        }
    }

    /**
     * Returns 0 until saveUpdatedThemes has stored a version.
     */
    public int getLastThemeUpdateVersion() {
        return preferences.getInt("last_version_theme_update", 0);
    }

    public Single<ArrayList<ThemeObject>> observeLocalThemeObjects() {
        return Single.fromCallable(() -> loadLocalThemeObjects()).subscribeOn(Schedulers.io());
    }

    /**
     * Each local row (preview "null") becomes a ThemeObject flagged TRUE, with a sort key taken
     * from its keyboard type: gradient 2000, color 3000, wall 4000, anything else 1000.
     */
    private ArrayList<ThemeObject> loadLocalThemeObjects() {
        List<ThemeEntity> themeEntities = themeDb.themeDAO().getThemesByPreview("null");
        ArrayList<ThemeObject> themeObjects = new ArrayList<>();
        for (ThemeEntity themeEntity : themeEntities) {
            int sortKey = 1000;
            // Rows written by insertThemeRecord store an asset URL in this field, so they fall
            // through to 1000.
            switch (themeEntity.getTypeKeyboard()) {
                case "gradient":
                    sortKey = 2000;
                    break;
                case "color":
                    sortKey = 3000;
                    break;
                case "wall":
                    sortKey = 4000;
                    break;
            }
            ThemeObject themeObject = new ThemeObject(
                    themeEntity.getThemeId(),
                    themeEntity.getTypeKeyboard(),
                    themeEntity.getDownloadCount(),
                    sortKey,
                    themeEntity.getHotTheme(),
                    Boolean.TRUE,
                    themeEntity.getPreview(),
                    themeEntity.getName(),
                    themeEntity.getUrlTheme()
            );
            themeObjects.add(themeObject);
        }
        return themeObjects;
    }

    public void sortLocalThemesAsync() {
        Single.fromCallable(
                this::sortLocalThemes
        ).subscribeOn(Schedulers.io());
    }

    public Single<List<ArtEntity>> observeOldThemes() {
        return Single.fromCallable(
                () -> loadOldThemes()
        ).subscribeOn(Schedulers.io());
    }

    private List<ArtEntity> loadOldThemes() {
        return themeDb.themeOldDAO().getAllArt();
    }

    /**
     * RxJava 3 turns a null result from fromCallable into an error, so a failed read reaches the
     * subscriber as an error and skips applyCurrentTheme.
     */
    public Single<ThemeModel> loadThemeByIdAsync(String themeId) {
        return Single.fromCallable(() -> readThemeFromStorage(themeId))
                .doOnSuccess(this::applyCurrentTheme)
                .subscribeOn(Schedulers.io());
    }

    public Single<ArrayList<String>> loadLedStyleNames() {
        return Single.fromCallable(
                () -> CommonUtil.listAssetFiles(App.getInstance(), "style_led")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the theme, saves its id under "ID_THEME_KEYBOARD_CURRENT", then starts two
     * independent asynchronous loads: the background bitmap, and the key drawables into
     * currentDrawables.
     */
    public void applyCurrentTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            Timber.d("updateCurrentTheme id " + themeModel.getIdTheme() + "////" + this);
            currentTheme = themeModel;
            preferences.edit().putString("ID_THEME_KEYBOARD_CURRENT", String.valueOf(themeModel.getIdTheme())).apply();
            // A background image of "0" means the theme has none; getBackground() and the image
            // name must be non-null.
            if (!currentTheme.getBackground().getBackgroundImage().equals("0")) {
                String pathBg = App.getInstance().appDir.toString() + "/" + currentTheme.getIdTheme() + "/" + currentTheme.getBackground().getBackgroundImage();
                try {
                    Glide.with(App.getInstance()).asBitmap().load(pathBg).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Each ready bitmap replaces the previous one, and onLoadCleared
                            // leaves the stored bitmap in place.
                            backgroundBitmap = resource;
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            cacheThemeDrawablesAsync(themeModel, false);
        }
    }

    private ThemeModel readThemeFromStorage(String themeId) {
        return readThemeModel(App.getInstance(), themeId);
    }

    /**
     * When CommonUtil.shouldLoadFromLocal says so, the list is read from the database; otherwise
     * the stored cursor is sent to the server, and the response is merged and saved by
     * mergeThemeServerAndLocal, with errors handled by fallbackOnError.
     */
    public Single<List<ThemeObject>> getThemeList(int typeTheme, PaginationObj request, boolean propagateError) {
        if (CommonUtil.shouldLoadFromLocal(preferences, typeTheme)) {
            Timber.d("getListTheme from local ");
            // The local path passes limit -1, which makes loadThemeObjects return every theme in
            // the category, or every hot theme when isHot is 1.
            return loadThemeObjects(request.getIdCategory(), request.getIsHot(), 0, -1);
        } else {
            Timber.d("getListTheme from server ");
            // This cursor is the last sort key saved by mergeThemeServerAndLocal, and it is 0 on
            // the first request for this type.
            int sortKey = preferences.getInt(CommonUtil.getThemeTypeKey(typeTheme).concat("_sort_key"), 0);
            request.setSortKey(sortKey);
            Timber.d("getListTheme from server real " + request.getSortKey() + "last id " + request.getLimit());
            return ThemesServiceProvider.getThemesServiceByType(typeTheme)
                    .getListLEDThemes(request)
                    .elementAtOrError(0L)
                    .map(data -> mergeServerThemes(typeTheme, propagateError, request, data))
                    .doOnSuccess(themeObjects -> {
                    })
                    .onErrorResumeNext(throwable -> fallbackOnError(propagateError, request, sortKey, throwable));
        }
    }

    private List mergeServerThemes(int typeTheme, boolean propagateError, PaginationObj request, ThemeObjectList data) {
        return mergeThemeServerAndLocal(typeTheme, propagateError, request, data.getItems());
    }

    // Falls back to the locally stored themes unless the error has to be passed on
    private SingleSource fallbackOnError(boolean propagateError, PaginationObj request, int sortKey, Throwable throwable) {
        // When the error isn't passed on, the fallback uses the request's limit, and
        // loadThemeObjects turns a limit of 0 into 20.
        throwable.printStackTrace();
        if (!propagateError) {
            return loadThemeObjects(request.getIdCategory(), request.getIsHot(), sortKey, request.getLimit());
        }
        return Single.error(throwable);
    }

    /**
     * Reads the bundled theme "0" on the IO scheduler, makes it the default and starts caching its
     * drawables before the result reaches the main thread.
     */
    public Single<ThemeModel> loadDefaultThemeAsync() {
        return Single.fromCallable(this::loadDefaultTheme)
                .doOnSuccess(this::setOriginalTheme)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isHot 1 always returns every hot theme; otherwise a limit of 0 or more queries that many
     * category rows, 0 meaning 20 (limit 0 queries 20, limit 35 queries 35), and a negative limit
     * returns the whole category.
     */
    public Single<List<ThemeObject>> loadThemeObjects(int categoryId, int isHot, int sortKey, int limit) {
        if (isHot == 1) {
            return Single.fromCallable(() -> loadThemeObjectsByType(isHot))
                    .subscribeOn(Schedulers.io());
        } else if (limit >= 0) {
            int limitQuery = limit;
            if (limit == 0) {
                limitQuery = 20;
            }
            // The lambda can only capture an effectively final variable, so the chosen limit is
            // copied here.
            int finalLimitQuery = limitQuery;
            return Single.fromCallable(() -> loadThemeObjectsByCategoryLimit(categoryId, finalLimitQuery))
                    .subscribeOn(Schedulers.io());
        }
        return Single.fromCallable(() -> loadThemeObjectsByCategory(categoryId))
                .subscribeOn(Schedulers.io());
    }

    private List<ThemeObject> loadThemeObjectsByType(int isHot) {
        return themeDb.themeObjectDAO().getHotThemes(isHot);
    }

    private List<ThemeObject> loadThemeObjectsByCategoryLimit(int categoryId, int limit) {
        return themeDb.themeObjectDAO().getLimitedThemesByCategory(categoryId, limit);
    }

    private List<ThemeObject> loadThemeObjectsByCategory(int categoryId) {
        return themeDb.themeObjectDAO().getThemesByCategory(categoryId);
    }

    private ThemeModel loadDefaultTheme() {
        return readThemeModel(App.getInstance(), "0");
    }

    /**
     * A null model is ignored, so an earlier default stays in place.
     */
    private void setOriginalTheme(ThemeModel loadedDefault) {
        if (loadedDefault != null) {
            originalTheme = loadedDefault;
            cacheThemeDrawablesAsync(loadedDefault, true);
        }
    }

    /**
     * With null updates only the version is stored; otherwise ThemeUpdateCompleter saves the rows
     * and then the version on the IO scheduler, and the emitted result is discarded.
     */
    public void saveUpdatedThemes(List<ThemeObject> updates, int versionCode) {
        if (updates == null) {
            preferences.edit().putInt("last_version_theme_update", versionCode).apply();
            return;
        }
        Single.just(updates)
                .subscribeOn(Schedulers.io())
                .map(new ThemeUpdateCompleter(this, updates, versionCode))
                .subscribe();
    }

    /**
     * ThemeUpdateCompleter calls this method and gets its third argument back, so its map step
     * passes the emitted list through.
     */
    public List completeThemeUpdate(List updates, int versionCode, List ignored) {
        applyThemeUpdates(updates, versionCode, ignored);
        return ignored;
    }

    /**
     * The version is written only after insertThemes returns, so a failed insert leaves the stored
     * version unchanged.
     */
    private List applyThemeUpdates(List updates, int versionCode, List ignored) {
        Timber.d("updateThemesChanged " + updates.size());
        this.saveThemeObjects(updates);
        preferences.edit().putInt("last_version_theme_update", versionCode).apply();
        return ignored;
    }

    private void saveThemeObjects(List<ThemeObject> updates) {
        themeDb.themeObjectDAO().insertThemes(updates);
    }

    /**
     * The JSON is written first, so an IOException stops the method before any database row is
     * inserted; CommonUtil.extractFileName turns the preview path into the name used in the style
     * asset URL.
     */
    private void saveThemeWithPreview(ThemeModel themeModel, String previewPath) throws IOException {
        this.writeThemeJson(themeModel);
        this.insertThemeRecord(themeModel.getIdTheme(), themeModel.getThemeName(),
                CommonUtil.extractFileName(previewPath));
    }

    /**
     * Creates <appDir>/<id>/theme.json, making missing folders and replacing any existing file,
     * and serialises the model into it with Gson.
     */
    public void writeThemeJson(ThemeModel themeModel) throws IOException {
        File fileTheme = new File(App.getInstance().appDir, themeModel.getIdTheme() + "/theme.json");
        if (!fileTheme.getParentFile().exists()) {
            fileTheme.getParentFile().mkdirs();
        }
        if (fileTheme.exists()) {
            fileTheme.delete();
        }
        fileTheme.createNewFile();
        FileWriter fileWriter = new FileWriter(fileTheme.getAbsolutePath());
        new GsonBuilder().create().toJson(themeModel, fileWriter);
        fileWriter.flush();
        fileWriter.close();
    }

    public void insertThemeRecord(String idTheme, String themeName, String previewFileName) {
        ThemeEntity themeEntity = new ThemeEntity();
        themeEntity.setThemeId(idTheme);
        themeEntity.setName(themeName);
        themeEntity.setPurchase("1");
        themeEntity.setPreview("null");
        themeEntity.setTypeKeyboard("file:///android_asset/style_led/" + previewFileName + ".png");
        themeEntity.setDownloadCount(1000);
        themeEntity.setHotTheme("null");
        themeEntity.setUrlTheme("null");
        Timber.d("saveThemeToDataBase id %s preview %s", idTheme, themeEntity.getPreview());
        themeDb.themeDAO().insert(themeEntity);
    }

}

/*
 * Acts as the keyboard app's process-wide singleton. The constructor publishes the object through
 * getInstance, and onCreate runs setup in a fixed order: app config, the RxJava error handler,
 * background categories, Firebase, a language refresh when this input method is enabled, activity
 * tracking, theme loading, remote config, the open-app ad manager and network monitoring. Other
 * code then reads its public fields, such as mPrefs, isInternetConnected and adsOpenAppManager. It
 * also calls the helpers here to broadcast dictionary-download results, show open-app ads and keep
 * small lists and counters in the default SharedPreferences. The network callback keeps
 * isInternetConnected current and posts EventBus messages when connectivity changes.
 */
package com.elmeren.keyboardledtheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import setup.context.ContextInitializer;

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elmeren.keyboardledtheme.ads.AppOpenAdManager;
import com.elmeren.keyboardledtheme.boardcasts.ListenerConnectNetwork;
import com.elmeren.keyboardledtheme.common.models.DictionaryDownloadState;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.util.ActivityTracker;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.MiUiUtil;
import com.elmeren.keyboardledtheme.util.RemindSelectkeyboardWorkManager;
import com.elmeren.keyboardledtheme.util.RemoteConfigManager;
import com.elmeren.keyboardledtheme.util.updateapp.CheckUpdateMigration;
import com.elmeren.keyboardledtheme.util.updateapp.UpdateChecker;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.core.Logger;

import org.json.JSONArray;
import org.json.JSONException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class App extends HiltBaseApplication {

    public File appDir;

    /**
     * Set in the constructor, so static helpers such as getConnectivityStatus and the preference
     * helpers work only after the framework has created the App object.
     */
    private static App instance;

    public SharedPreferences mPrefs;

    public ThemeRepository themeRepository;

    public LanguageRepository languageRepository;

    public InputMethodManager mImm;

    /**
     * Registered in onCreate; it backs getCurrentActivity, which createBundleAnalytic uses to name
     * the foreground screen.
     */
    private final ActivityTracker mActivityCallBack = new ActivityTracker();

    public boolean isMiUi = false;

    public boolean installFromGooglePlay = true;

    public boolean isCheckedConsent = true;

    public boolean isInEU = false;


    public RemoteConfigManager mRemoteConfigManager;

    /**
     * Starts true, is reset from getConnectivityStatus in checkNetWorkConnection, then flipped by
     * networkCallback's onAvailable and onLost.
     */
    public boolean isInternetConnected = true;

    public AppOpenAdManager adsOpenAppManager;

    public HashMap<String,String> mapKeyAdsIds = new HashMap<>();

    /** oreitnation screen */

    public int currentOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Set to true by checkOrientationChanged when the orientation differs; nothing in this class
     * sets it back to false.
     */
    public boolean isChangeOrientation = false;

    /*set must download dictionary to phone*/
    private static final boolean isDownloadDictionary = false;

    public static boolean useOriginal;

    public App() {
        instance = this;
    }

    public static int[] versionUpdate;

    CheckUpdateMigration mCheckUpdateMigration;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // mPrefs, the repositories and the migration checker must already be non-null after this
        // call, because setupAppConfig writes mPrefs and getDataThemeWhenAppStart uses the rest.
        super.onCreate();
        new ContextInitializer(this);
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Initializes general info on curent installed app.
        setupAppConfig();
        // Initializes the RxJava error handler.
        setupRxJavaErrorPlugin();
        // Initializes Default category background.
        initListCategoryBackground();
        // Initializes Firebase Utility.
        setupFirebase();
        // Languages are refreshed at startup only when this input method is enabled in the system,
        // with changeLanguage false.
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            // Checks and updates the keyboard languages.
            checkUpdateLanguage(false);
        }
        registerActivityLifecycleCallbacks(mActivityCallBack);
        //setup some config when app first launch
        getDataThemeWhenAppStart();

        mRemoteConfigManager = new RemoteConfigManager(this, mPrefs);

        setupAdsOpenApp();

        checkNetWorkConnection();
        // Records the starting orientation as the baseline that later onConfigurationChanged calls
        // compare against.
        currentOrientation = getResources().getConfiguration().orientation;

    }

    /**
     * If no activity is tracked, both names stay empty; the screen id is filled only for
     * MainActivity or SplashActivity.
     */
    public Bundle createBundleAnalytic(){
        String idScreen="";
        String currentActivity="";
        Activity activity=getCurrentActivity();
        if(activity != null){
            currentActivity=getCurrentActivity().getLocalClassName();

            if(getCurrentActivity() instanceof MainActivity){
                MainActivity mainActivity=(MainActivity) getCurrentActivity();
                idScreen = mainActivity.getCurrentDestInNavGraph();
            }else if(getCurrentActivity() instanceof SplashActivity){
                SplashActivity mainActivity=(SplashActivity) getCurrentActivity();
                idScreen = mainActivity.getCurrentDestInNavGraph();
            }
        }

        String user_id = "";
        // A failure reading ANDROID_ID leaves user_id as an empty string instead of aborting the
        // bundle.
        try {
            user_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e){
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        bundle.putBoolean("from_play_store", installFromGooglePlay);
        bundle.putString("current_activity", currentActivity);
        bundle.putString("current_screen", idScreen);

        return  bundle;
    }

    private void setupAppConfig() {
        installFromGooglePlay = CommonUtil.isInstalledFromGooglePlay(this);
        isMiUi = MiUiUtil.isMiUi();
        // getDir opens, or creates if absent, a private directory named after the files directory.
        appDir = getDir(getFilesDir().getName(), MODE_PRIVATE);
        // Writes the personalized-consent flag as true on every start, overwriting any earlier
        // value.
        mPrefs.edit().putBoolean("PREF_AD_CONSENT_PERSONALIZED", true).apply();
    }

    public Activity getCurrentActivity() {
        return mActivityCallBack.getCurrentActivity();
    }


    /**
     * The ANDROID_ID, or an empty string on failure, becomes the user id for both Crashlytics and
     * Analytics once FirebaseApp is initialized.
     */
    private void setupFirebase() {
        String user_id = "";
        try {
            user_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e){
            e.printStackTrace();
        }

        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setUserId(user_id);
        FirebaseAnalytics.getInstance(this).setUserId(user_id);

    }

    private void setupRxJavaErrorPlugin() {
        // An UndeliverableException is first unwrapped to its cause. I/O, socket and interruption
        // errors are then ignored, and NullPointerException, IllegalArgumentException and
        // IllegalStateException go to the current thread's uncaught-exception handler. Any other
        // type is only logged.
        RxJavaPlugins.setErrorHandler(e -> {
            Logger.log("Undeliverable exception received, not sure what to do %s", e);
            if(e instanceof UndeliverableException){
                e =  e.getCause();
            }
            if (e instanceof IOException || e instanceof SocketException) {
                return;
            }
            else if (e instanceof InterruptedException) {
                return;
            }
            else if (e instanceof NullPointerException || e instanceof IllegalArgumentException) {
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), e);
                return;
            }
            else if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), e);
                return;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        CommonUtil.prepareAttachBaseContext();
        super.attachBaseContext(base);
    }

    public void getDataThemeWhenAppStart(){
        // These subscribe calls pass no error callback, so failures reach the RxJava handler
        // installed earlier in onCreate.
        themeRepository.loadDefaultThemeAsync().subscribe();
        mCheckUpdateMigration.checkMigration();
        // The current theme id falls back to "0" when ID_THEME_KEYBOARD_CURRENT has never been
        // stored.
        String theme_id_current = mPrefs.getString("ID_THEME_KEYBOARD_CURRENT","0");
        themeRepository.loadThemeByIdAsync(theme_id_current).subscribe();
    }

    /*
     *   Check whether the orientation changed
     * */
    public void checkOrientationChanged(int orientationCurrent){
        // For example, with portrait stored and a landscape value passed in, it stores landscape
        // and raises isChangeOrientation; passing landscape again changes nothing.
        if(orientationCurrent != currentOrientation){
            //2 la mode landscape
            currentOrientation = orientationCurrent;
            isChangeOrientation = true;
        }
    }

    public static List<String> listCategoryBackground;
    private ListenerConnectNetwork listenerConnectNetwork;

    private void initListCategoryBackground() {
        // The static list is rebuilt on each onCreate with three fixed category names, in this
        // order.
        listCategoryBackground = new ArrayList<>();
        listCategoryBackground.add("NEON");
        listCategoryBackground.add("SMOKE");
        listCategoryBackground.add("LIGHTING");
    }

    public void checkUpdateLanguage(boolean changeLanguage) {
        // Hands the repository's own current language list back to it; changeLanguage is true from
        // configuration changes and false at startup.
        languageRepository.updateLanguages(languageRepository.getLanguages(), changeLanguage);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
            // Orientation is recorded before the language refresh and before the superclass
            // handles the new configuration.
            checkOrientationChanged(newConfig.orientation);
        checkUpdateLanguage(true);
        super.onConfigurationChanged(newConfig);
    }

    public void clearCacheImageTheme(){
        // Clears only Glide's in-memory caches.
        Glide.get(App.this).clearMemory();
    }

    public boolean isCreateAdditionalSubtype = false;

    public void finishDownloadDictionaryOnKeyboard(String result){
        // Acts only while status_download_dictionary is 1 and the stored dictionay_download name
        // equals result. The status is reset to 0 before broadcasting, so a second call with the
        // same result sends nothing.
        if(mPrefs.getInt("status_download_dictionary", 0) == 1){
            String dictionay_download = mPrefs.getString("dictionay_download", "");
            if(dictionay_download.equals(result)){
                //cancel download status
                mPrefs.edit().putInt("status_download_dictionary", 0).apply();
                //send result to keyboard
                Intent broadcast = new Intent("reload_dictionary");
                broadcast.putExtra("dictionay_download", result);
                getInstance().sendBroadcast(broadcast);
            }
        }
    }

    /**
     * Maps result to feedback text: 1 gives the failure text, -1 no internet, -2 the literal
     * string "null", and any other value, including 0, the success text. The position travels with
     * it.
     */
    public void feedbackToLanguageActivity(int position, int result){
        Intent resultDownloadDictionary = new Intent("feeback_download_dictionary");
        resultDownloadDictionary.putExtra("position_download",position);
        String feedback = getString(R.string.success_downloading_support_dictionary);

        if(result == 1){
            feedback = getString(R.string.failed_downloading_support_dictionary);
        } else if(result == -1){
            feedback = getString(R.string.no_internet);
        } else if(result == -2){
            feedback = "null";
        }
        resultDownloadDictionary.putExtra("feeback_download_dictionary",feedback);
        App.getInstance().sendBroadcast(resultDownloadDictionary);
    }

    public void sendToastFeedbackDownloadAllDictionary(DictionaryDownloadState status){
        // Broadcasts once per batch, only when isFeedbackDownloadAll is set and every dictionary
        // has changed state, and it clears the flag. With 5 total and 3 successes, the text is the
        // success message plus " 3/5"; 5 successes give the plain success text and 0 the failure
        // text.
        if(status.isFeedbackDownloadAll && status.numberChangeDictionary == status.numberTotalDictionary){
            status.isFeedbackDownloadAll = false;
            Intent resultDownloadAllDictionary = new Intent("feeback_download_all_dictionary");
            if(status.numberSuccessDictionary == status.numberTotalDictionary){
                resultDownloadAllDictionary.putExtra("result_download_all_dictionary", App.getInstance().getString(R.string.success_downloading_support_dictionary));
            } else if(status.numberSuccessDictionary == 0){
                resultDownloadAllDictionary.putExtra("result_download_all_dictionary",App.getInstance().getString(R.string.failed_downloading_support_dictionary));
            } else {
                String positionFeedback = status.numberSuccessDictionary + "/" + status.numberTotalDictionary;
                resultDownloadAllDictionary.putExtra("result_download_all_dictionary", App.getInstance().getString(R.string.success_downloading_support_dictionary) + " " + positionFeedback);
            }
            App.getInstance().sendBroadcast(resultDownloadAllDictionary);
        }
    }

    public void setupAdsOpenApp() {
        // The ad unit id comes from the admob_ads_open_app preference, falling back to the bundled
        // resource id.
        String id_admod_open_app = mPrefs.getString("admob_ads_open_app",getResources().getString(R.string.admob_native_id_open_app));
        adsOpenAppManager = new AppOpenAdManager(this, id_admod_open_app);
    }

    public void fetchAdsOpenApp() {
        // The null check covers calls made before setupAdsOpenApp has run.
        if(adsOpenAppManager != null){
            adsOpenAppManager.loadAd();
        }
    }

    public void showAdsOpenApp(Activity activity) {
        // When is_remove_ads is set, no ad is shown and MessageEvent(29) is posted on the default
        // EventBus instead.
        if(!mPrefs.getBoolean("is_remove_ads", false)){
            if(adsOpenAppManager != null){
                adsOpenAppManager.showAdIfAvailable(activity);
            }
        } else {
            EventBus.getDefault().post(new MessageEvent(29));
        }
    }

    public void resetConfigOpenAds() {
        if(adsOpenAppManager != null){
            adsOpenAppManager.resetState();
        }
    }

    /**
     * onAvailable sets isInternetConnected true, posts MessageEvent(27, 1) and runs
     * UpdateChecker.checkUpdate; onLost sets it false and posts MessageEvent(27, -1).
     */
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            Logger.log("networkCallback onAvailable");
            isInternetConnected = true;
            EventBus.getDefault().post(new MessageEvent(27,1));
            UpdateChecker.checkUpdate();
        }

        @Override
        public void onLost(@NonNull Network network) {
            Logger.log("networkCallback onLost");
            isInternetConnected = false;
            EventBus.getDefault().post(new MessageEvent(27,-1));

        }
    };

    /**
     *  Network Listener
     */
    private void checkNetWorkConnection() {
        // Seeds the flag from the current network: status 1 for Wi-Fi or 0 for mobile means
        // connected, and -1 means not.
        isInternetConnected = (getConnectivityStatus() == -1) ? false : true ;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        try {
            // From Android N the default-network callback is used; below that, the callback covers
            // any network with the internet capability.
            if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                cm.registerNetworkCallback(networkRequest, networkCallback);
            }

        }catch (Exception e){
            // If callback registration throws, connectivity is watched through a
            // ListenerConnectNetwork receiver for the connectivity and Wi-Fi state actions
            // instead.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            listenerConnectNetwork = new ListenerConnectNetwork();
            try{

                registerReceiver(listenerConnectNetwork, intentFilter);
            }
            catch (Exception ex){
                // If registering throws, the receiver is unregistered and registered once more; an
                // exception from this retry is not caught.
                unregisterReceiver(listenerConnectNetwork);
                registerReceiver(listenerConnectNetwork, intentFilter);
            }
        }
    }

    /**
     * Returns 1 for an active connected-or-connecting Wi-Fi network and 0 for mobile. It returns
     * -1 when there is no active network, it is not connecting, or it is another type.
     */
    public static int getConnectivityStatus() {
        ConnectivityManager cm = (ConnectivityManager) getInstance().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()){
               if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return 1;
               }
               if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                   return 0;
                }
            }
        }
        return -1;
    }

    /*
    * set number show clicked request download dictionary
    * */
    public static void setNumberShow(int step, String toptip){
        // Counts per toptip live in one string of name:count segments joined by "_". A new toptip
        // is added at 0 without applying step, and an existing one gets step added. With step 1,
        // "" becomes "a:0", toptip b then gives "a:0_b:0", and b again gives "a:0_b:1".
        SharedPreferences saveDownloadDictionary = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String oldNumer = saveDownloadDictionary.getString("number_show_request_download_dictionary", "");

        StringBuilder stringBuilder = new StringBuilder("");

        if(oldNumer.equals("")){
            stringBuilder = new StringBuilder(toptip+":0");
        } else if(!oldNumer.contains(toptip)){
            stringBuilder = new StringBuilder(oldNumer + "_" + toptip + ":0");
        } else {
            String[] arrToptip = oldNumer.split("_");
            // With a single matching segment, it is rewritten as toptip and its old count plus
            // step.
            if(arrToptip.length == 1){
                String[] arrData = arrToptip[0].split(":");
                // Integer.parseInt throws if a stored count is not a number.
                int number = Integer.parseInt(arrData[1]) + step;
                stringBuilder = new StringBuilder(toptip + ":" + number);
            } else {
                for (int i=0; i<arrToptip.length; i++){
                    if(i == 0 && !arrToptip[i].contains(toptip)){
                        stringBuilder = new StringBuilder(arrToptip[i]);
                    } else if(i == 0 && arrToptip[i].contains(toptip)){
                        String[] arrData = arrToptip[i].split(":");
                        int number = Integer.parseInt(arrData[1]) + step;
                        stringBuilder = new StringBuilder(toptip + ":" + number);
                    } else if(!arrToptip[i].contains(toptip)){
                        stringBuilder.append("_");
                        stringBuilder.append(arrToptip[i]);
                    } else {
                        String[] arrData = arrToptip[i].split(":");
                        stringBuilder.append("_");
                        stringBuilder.append(toptip);
                        stringBuilder.append(":");
                        int number = Integer.parseInt(arrData[1]) + step;
                        stringBuilder.append(number);
                    }

                }
            }
        }

        saveDownloadDictionary.edit().putString("number_show_request_download_dictionary",stringBuilder.toString()).apply();
    }



    /**
     * Saves a string list as a JSON array preference.
     * */

    public static void setStringArrayPref(String key, List<String> values) {
        // An empty list stores null instead of "[]", which getStringArrayPref reads back as an
        // empty list.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getInstance());
        SharedPreferences.Editor editor = prefs.edit();
        JSONArray a = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            a.put(values.get(i));
        }
        if (!values.isEmpty()) {
            editor.putString(key, a.toString());
        } else {
            editor.putString(key, null);
        }
        editor.apply();
    }

    public static List<String> getStringArrayPref(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getInstance());
        // A missing key or unparseable JSON yields an empty list; optString turns each element
        // into a string.
        String json = prefs.getString(key, null);
        ArrayList<String> urls = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray a = new JSONArray(json);
                for (int i = 0; i < a.length(); i++) {
                    String url = a.optString(i);
                    urls.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urls;
    }

    /*
    * Set a reminder for users to switch to our keyboard
    * */
    public static void remindSelectKeyboard() {
        Logger.log("remindSelectKeyboard");
        WorkManager mWorkManager = WorkManager.getInstance(getInstance());
        // The delay is read in milliseconds; 0 or absent means 48 hours, which is 48 × 60 × 60 ×
        // 1000 = 172,800,000 ms.
        long duration = PreferenceManager.getDefaultSharedPreferences(getInstance()).getLong("remind_select_keyboard_duration", 0L);
        if (duration == 0L) {
            duration = 48 * 60 * 60 * 1000L;// 48 hours
        }
        OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(RemindSelectkeyboardWorkManager.class).addTag("STOP")
                .setInitialDelay(duration, TimeUnit.MILLISECONDS).build();
        // Cancelling tagged work and replacing the unique "STOP" job leaves one pending reminder,
        // timed from this call.
        mWorkManager.cancelAllWorkByTag("STOP");
        mWorkManager.enqueueUniqueWork("STOP", ExistingWorkPolicy.REPLACE, mRequest);
    }

    public static void cancelRemindSelectKeyboard() {
        WorkManager mWorkManager = WorkManager.getInstance(getInstance());
        try {
            // Any exception from cancellation is swallowed.
            mWorkManager.cancelAllWorkByTag("STOP");
        } catch (Exception ignored) {}
    }

}

/*
 * Asks for a star rating in a bottom sheet and, depending on a threshold, sends the user either to
 * the market page or down a follow-up path. Its configuration lives in a nested Builder.
 * onViewCreated takes that builder from the hosting BaseActivity before init fills the title and
 * button texts and hooks up the custom rating bar. Choosing stars reveals the positive button,
 * labelled with the star count. The click handler compares the rating with the threshold and calls
 * the builder's cleared or failed listener, creating a default one when none is set.
 * checkIfSessionMatches and showNever keep a session counter and a never-show flag in private
 * preferences.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.android.inputmethod.databinding.DialogRatingBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity;

public class RatingDialog extends BottomSheetDialogFragment implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    /**
     * Set in onCreateView; init and every click handler read it, so they must run only after the
     * view exists.
     */
    DialogRatingBinding mBinding;

    private static final String SHOW_NEVER = "show_never";
    private static final String SESSION_COUNT = "session_count";
    private Builder builder;

    /**
     * Copied from the builder by initWithBuilder; threshold is the minimum rating that onClick
     * sends down the cleared path.
     */
    private int session;
    private float threshold;
    private final String MyPrefs = "RatingDialog";
    /**
     * Starts true and is reassigned on every positive click before the listener call, which
     * receives it as thresholdCleared.
     */
    private boolean thresholdPassed = true;
    private SharedPreferences sharedpreferences;

    /**
     * Decides whether this is a session on which to show the dialog, counting calls in the
     * SESSION_COUNT preference. A session of 1 always matches without touching preferences, and a
     * stored never-show flag blocks every other session. Otherwise the stored count, 1 when
     * absent, is compared with session: equal resets it to 1 and matches, smaller counts up by
     * one, larger resets it to 2. With session 3 and a fresh store, calls see the counts 1, 2 and
     * 3, so the third call matches and the cycle restarts.
     */
    private boolean checkIfSessionMatches(int session) {

        if (session == 1) {
            return true;
        }
        sharedpreferences = getContext().getSharedPreferences(MyPrefs, Context.MODE_PRIVATE);
        if (sharedpreferences.getBoolean(SHOW_NEVER, false))
            return false;


        int sessionCount = sharedpreferences.getInt(SESSION_COUNT, 1);

        if (session == sessionCount) {
            SharedPreferences.Editor editor1 = sharedpreferences.edit();
            editor1.putInt(SESSION_COUNT, 1);
            // commit writes synchronously, so the next call reads the updated count.
            editor1.commit();
            return true;
        } else if (session > sessionCount) {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(SESSION_COUNT, sessionCount + 1);
            editor.commit();
            return false;
        } else {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(SESSION_COUNT, 2);
            editor.commit();
            return false;
        }
    }

    /**
     * Requires builder to be set. Both buttons start hidden and appear only once the rating bar
     * reports a change. A background resource of 0 keeps the layout's own background.
     */
    private void init() {
        mBinding.dialogRatingClose.setColorFilter(Color.BLACK);
        mBinding.dialogRatingTitle.setText(builder.title);
        mBinding.dialogRatingButtonPositive.setText(builder.positiveText);
        mBinding.dialogRatingButtonNegative.setText(builder.negativeText);

        TypedValue arg = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorAccent, arg, true);

        if (builder.positiveBackgroundRes != 0)
            mBinding.dialogRatingButtonPositive.setBackgroundResource(builder.positiveBackgroundRes);
        if (builder.negativeBackgroundRes != 0)
            mBinding.dialogRatingButtonNegative.setBackgroundResource(builder.negativeBackgroundRes);


        mBinding.dialogRatingButtonNegative.setVisibility(View.GONE);
        mBinding.dialogRatingButtonPositive.setVisibility(View.GONE);
        mBinding.dialogRatingButtonPositive.setOnClickListener(this);
        mBinding.dialogRatingButtonNegative.setOnClickListener(this);
        mBinding.dialogRatingClose.setOnClickListener(this);
        // Runs on every rating change. Ratings up to 4 show the good texts and the negative
        // button, while higher ratings hide that button and show the excellent texts. In both
        // cases every '5' in the rate label is replaced by the whole-star count, so a rating of
        // 3.5 turns a 5 in the label into 3.
        mBinding.layoutRatingBar.setOnRatingChangeListener(new com.elmeren.keyboardledtheme.ui.view.RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(com.elmeren.keyboardledtheme.ui.view.RatingBar ratingBar, float rating) {
                if (mBinding.dialogRatingButtonPositive.getVisibility() == View.GONE) {
                    mBinding.dialogRatingButtonPositive.setVisibility(View.VISIBLE);
                }
                String rate = getString(R.string.rating_action_rate);
                mBinding.dialogRatingDesp.setVisibility(View.INVISIBLE);
                if (mBinding.layoutRatingBar.getRating() <= 4.0f) {
                    rate = rate.replaceAll("5", (int) mBinding.layoutRatingBar.getRating() + "");
                    mBinding.dialogRatingSubTitle.setText(R.string.rating_sub_title_good);
                    mBinding.dialogRatingSubContent.setText(R.string.rating_sub_content_good);
                    mBinding.dialogRatingButtonPositive.setText(rate);
                    mBinding.dialogRatingButtonNegative.setVisibility(View.VISIBLE);
                    if (mBinding.dialogRatingButtonNegative.getVisibility() == View.GONE)
                        mBinding.dialogRatingButtonNegative.setVisibility(View.VISIBLE);

                } else {

                    rate = rate.replaceAll("5", (int) mBinding.layoutRatingBar.getRating() + "");

                    mBinding.dialogRatingButtonNegative.setVisibility(View.GONE);

                    mBinding.dialogRatingSubTitle.setText(R.string.rating_sub_title_excellent);
                    mBinding.dialogRatingSubContent.setText(getString(R.string.rating_sub_content_excellent));
                    mBinding.dialogRatingButtonPositive.setText(rate);


                }
            }
        });

    }

    /**
     * No builder is passed here; onViewCreated takes it from the hosting BaseActivity.
     */
    public static RatingDialog newInstance() {

        Bundle args = new Bundle();

        RatingDialog fragment = new RatingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The default failure path: it hides the button row and the title but leaves the sheet open.
     */
    private void openForm() {
        mBinding.dialogRatingButtons.setVisibility(View.GONE);
        mBinding.dialogRatingTitle.setVisibility(View.GONE);
    }

    /**
     * builder.marketUrl defaults to the market details URI for this app's package. If no app can
     * handle it, a short toast is shown instead of throwing.
     */
    private void openPlaystore(Context context) {
        Uri uri = Uri.parse(builder.marketUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Installs a default cleared listener that opens the market page and dismisses; onClick calls
     * this only when the builder has no cleared listener.
     */
    private void setRatingThresholdClearedListener() {
        builder.thresholdClearedListener = new Builder.OnThresholdClearedListener() {
            @Override
            public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                RatingDialog.this.openPlaystore(getContext());
                dismiss();
            }
        };
    }

    private void setRatingThresholdFailedListener() {
        builder.thresholdFailedListener = new Builder.OnThresholdFailedListener() {
            @Override
            public void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                RatingDialog.this.openForm();
            }
        };
    }

    /**
     * Sets the flag that makes checkIfSessionMatches return false for every session other than 1.
     */
    private void showNever() {
        sharedpreferences = getContext().getSharedPreferences(MyPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(SHOW_NEVER, true);
        editor.commit();
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Copies session and threshold, so later builder changes to those two don't reach this
     * fragment, while the builder's other fields are still read when they are used.
     */
    public void initWithBuilder(Builder builder) {
        this.builder = builder;
        this.session = builder.session;
        this.threshold = builder.threshold;
    }


    /**
     * A positive click sends a rating at or above the threshold down the cleared path and a lower
     * one down the failed path. It then reports feedback with force false, runs the dismiss
     * listener and closes the sheet. A negative click reports feedback with force true, and a
     * close click only calls the close listener. With the default threshold of 1, any rating of
     * one star or more clears.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.dialog_rating_button_positive) {
            if (mBinding.layoutRatingBar.getRating() >= threshold) {
                thresholdPassed = true;
                if (builder.thresholdClearedListener == null) {
                    setRatingThresholdClearedListener();
                }
                builder.thresholdClearedListener.onThresholdCleared(RatingDialog.this, mBinding.layoutRatingBar.getRating(), thresholdPassed);
                dismiss();
            } else {
                thresholdPassed = false;
                if (builder.thresholdFailedListener == null) {
                    setRatingThresholdFailedListener();
                }
                builder.thresholdFailedListener.onThresholdFailed(RatingDialog.this, mBinding.layoutRatingBar.getRating(), thresholdPassed);
            }
            if (builder.feedbackListener != null) {
                builder.feedbackListener.onFeedback(mBinding.layoutRatingBar.getRating(), false);
            }
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss();
            }
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_negative) {
            // Dismiss runs first; the listeners below still fire afterwards, with the rating read
            // from the bar.
            dismiss();
            if (builder.negativeListener != null)
                builder.negativeListener.onNegative();

            if (builder.feedbackListener != null)
                builder.feedbackListener.onFeedback(mBinding.layoutRatingBar.getRating(), true);
            if (builder.dismissListener != null)
                builder.dismissListener.onDismiss();
        } else if (view.getId() == R.id.dialog_rating_close) {
            dismiss();
            if (builder.closeListener != null)
                builder.closeListener.onClose(this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the NoneDraggableBottomSheet style; setStyle must run before onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.NoneDraggableBottomSheet);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only outside touches are blocked here; cancelling by back press is left at the default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.addFlags(268435456);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root becomes the sheet's
        // content, and mBinding stays set for later callbacks.
        mBinding = DialogRatingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is cast to BaseActivity, so any other host throws ClassCastException. With
        // no activity, the builder stays whatever setBuilder supplied.
        if (getActivity() != null) {
            initWithBuilder(((BaseActivity) getActivity()).builder);
        }
        init();
    }

    /**
     * Unlike initWithBuilder, this does not copy session or threshold.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }



    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    /**
     * Holds the texts, listeners, background resources, session interval, threshold and market URL
     * that RatingDialog reads. Setters return the builder so calls can be chained. The constructor
     * fills the default texts from resources and builds the market URL from the context's package
     * name.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String negativeText;
        private String positiveText;
        private OnThresholdFailedListener thresholdFailedListener;
        private OnThresholdClearedListener thresholdClearedListener;
        private OnFeedbackListener feedbackListener;
        private OnNegativeListener negativeListener;
        private OnDismissListener dismissListener;
        private OnCloseListener closeListener;
        /**
         * A session of 1 makes checkIfSessionMatches always match, a threshold of 1 means one star
         * clears, and a background resource of 0 keeps the layout default.
         */
        private int session = 1;
        private int negativeBackgroundRes;
        private int positiveBackgroundRes;
        private float threshold = 1;
        private String marketUrl;

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setIgnoredOptions(RatingListener options) {
            return this;
        }

        public Builder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder setIgnoredIcon(Drawable icon) {
            return this;
        }

        public Builder setIgnoredCode(int code) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setCloseListener(OnCloseListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder setNegativeListener(OnNegativeListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setFeedbackListener(OnFeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public Builder setThresholdClearedListener(OnThresholdClearedListener thresholdClearedListener) {
            this.thresholdClearedListener = thresholdClearedListener;
            return this;
        }

        public Builder setThresholdFailedListener(OnThresholdFailedListener thresholdFailedListener) {
            this.thresholdFailedListener = thresholdFailedListener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
            this.marketUrl = "market://details?id=" + context.getPackageName();
            loadDefaultStrings();
        }

        private void loadDefaultStrings() {
            this.title = this.context.getString(R.string.rating_dialog_experience);
            this.positiveText = this.context.getString(R.string.rating_dialog_maybe_later);
            this.negativeText = this.context.getString(R.string.rating_dialog_never);
            this.context.getString(R.string.rating_dialog_feedback_title);
            this.context.getString(R.string.rating_dialog_submit);
            this.context.getString(R.string.rating_dialog_cancel);
            this.context.getString(R.string.rating_dialog_suggestions);
        }

        public interface OnNegativeListener {
            void onNegative();
        }

        public interface OnThresholdFailedListener {
            void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared);
        }

        public interface OnThresholdClearedListener {
            void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared);
        }

        public interface OnCloseListener {
            void onClose(RatingDialog dialog);
        }

        public interface OnDismissListener {
            void onDismiss();
        }

        /**
         * force is false when called from the positive button and true when called from the
         * negative one.
         */
        public interface OnFeedbackListener {
            void onFeedback(float rating, boolean force);
        }

        public interface RatingListener {

        }


    }
}

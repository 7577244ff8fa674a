/*
 * Shows the workout catalogue as a vertical list and routes workout buttons to the workout list
 * screen, putting an ad or an unlock prompt in front of some of them. onCreate fetches the shared
 * ad loader and a premium checker; onCreateView builds the list and binds the click handlers. Each
 * handler logs an analytics event before it decides what to do. Thigh and butt beginner and abs
 * intermediate always open directly. For non-premium users with a network, thigh and butt
 * intermediate and abs beginner open the list and then request an interstitial, advanced entries
 * show the unlock dialog while their static flag is false, and the arm entry always shows it.
 */
package com.evvitix.womenfitness.Fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import app.workout.ui.WorkoutAdapter;


import analytics.Analytics;

import app.ui.handlers.BaseAdActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fitness.listeners.WatchAdClickListener;

import models.WorkoutItem;

import premium.PremiumChecker;
import com.google.android.gms.ads.AdError;

@SuppressLint("NonConstantResourceId")
public class WorkoutFragment extends Fragment {

    /**
     * Inflated layout, kept for the fragment's lifetime once onCreateView runs.
     */
    public View rootView;

    public WorkoutAdapter workoutAdapter;

    /**
     * Created in onCreate so that every click handler can use it; each click queries isPremium
     * again rather than caching the answer.
     */
    public PremiumChecker premiumManager;

    /**
     * Taken from the application object. The ad handlers check it for null, and when it is null
     * they skip the ad and open the list once.
     */
    public AdsLoader adsLoader;

    /**
     * Static, so there is one flag per advanced workout, shared by every instance of the fragment
     * and kept for the life of the process. While a flag is false, a non-premium connected tap on
     * that workout shows the unlock dialog instead of opening it.
     */
    public static boolean absAdvancedUnlocked = false;
    public static boolean buttAdvancedUnlocked = false;
    public static boolean thighAdvancedUnlocked = false;

    public AlertDialog dialog;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * fragment.
     */
    public WorkoutFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be MyApplication and otherwise throws
        // ClassCastException; requireActivity throws if the fragment is not attached.
        adsLoader = ((MyApplication) requireActivity().getApplication()).adsLoader;
        premiumManager = new PremiumChecker(requireContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_workout, container, false);
        // Binding runs WorkoutFragment_ViewBinding, which looks up the ten workout buttons in this
        // layout and throws if one is missing.
        ButterKnife.bind(this,rootView);

        RecyclerView rvWorkouts = rootView.findViewById(R.id.rv_workout_fragment);

        Analytics.logEvent(requireContext(), "workouts_fragment");

        SharedPreferences preferences = requireContext().getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Header items carry only a title, rows add an image, and the empty items sit between
        // sections; list order is display order. Arrays.asList returns a fixed-size list, hence
        // the copy below.
        List<WorkoutItem> listedWorkouts = Arrays.asList(

                new WorkoutItem("ABS WORKOUT"),
                new WorkoutItem("ABS BEGINNER", R.drawable.abs_beginner),
                new WorkoutItem("ABS INTERMEDIATE", R.drawable.abs_intermediate),
                new WorkoutItem("ABS ADVANCE", R.drawable.absa_advanced),

                new WorkoutItem(),

                new WorkoutItem("BUTT WORKOUT"),
                new WorkoutItem("BUTT BEGINNER", R.drawable.butt_beginner),
                new WorkoutItem("BUTT INTERMEDIATE", R.drawable.butt_intermediate),
                new WorkoutItem("BUTT ADVANCE", R.drawable.butt_advanced),

                new WorkoutItem(),

                new WorkoutItem("ARM WORKOUT"),
                new WorkoutItem("ARM WORKOUT", R.drawable.arm_workout),


                new WorkoutItem("THIGH WORKOUT"),
                new WorkoutItem("THIGH BEGINNER", R.drawable.thigh_beginner),
                new WorkoutItem("THIGH INTERMEDIATE", R.drawable.thigh_intermediate),
                new WorkoutItem("THIGH ADVANCE", R.drawable.thigh_advance)
        );

        // The ArrayList copy supports add and remove, which the Arrays.asList view does not.
        ArrayList<WorkoutItem> workoutItems = new ArrayList<>(listedWorkouts);
        AdsLoader adsLoader = ((MyApplication) requireActivity().getApplication()).adsLoader;

        // The adapter receives the fragment itself along with the items and the ad loader.
        workoutAdapter = new WorkoutAdapter(this, workoutItems, adsLoader);



        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes do not re-measure the list's bounds.
        rvWorkouts.setHasFixedSize(true);
        rvWorkouts.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvWorkouts.setAdapter(workoutAdapter);

        return rootView;
    }

    @OnClick(R.id.btnThighAdvanced)
    public void btnThighAdvancedOnClick(View view){
        Analytics.logEvent(requireContext(), "thigh_advance");

        // The gate applies only to non-premium users with a network; premium or offline taps fall
        // through and open the workout directly.
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            if(!thighAdvancedUnlocked) {
                // The Watch button is given the same key that openWorkoutList would have used, and
                // the return keeps the list from opening.
                showUnlockDialog("thighAdvancedIds");
                return;
            }
        }
        openWorkoutList("thighAdvancedIds");
    }

    @OnClick(R.id.btnThighBeginner)
    public void btnThighBeginnerOnClick(View view){
        Analytics.logEvent(requireContext(), "thigh_beginner");
        openWorkoutList("thighBeginnerIds");
    }

    @OnClick(R.id.btnThighIntermediate)
    public void btnThighIntermediateOnClick(View view){
        Analytics.logEvent(requireContext(), "thigh_intermediate");
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            // With a loader, the list starts first and the interstitial is requested afterwards.
            // Both callbacks are empty, so neither an ad failure nor a dismissal changes what
            // happens. Without a loader this block is skipped and the list opens once below.
            if (adsLoader != null) {
                openWorkoutList("thighIntermediateIds");

                adsLoader.showInterstitialAd(requireActivity(), true, new android.support.v4.media.b_2() {
                    @Override
                    public void f0(AdError error) {
                        // Do nothing
                    }

                    @Override
                    public void d0() {
                        // Do nothing
                    }
                });
                // The return keeps the call below from starting the list a second time.
                return;
            }
        }
        openWorkoutList("thighIntermediateIds");
    }

    @OnClick(R.id.btnAbsAdvanced)
    public void btnAbsAdvancedOnClick(View view){
        Analytics.logEvent(requireContext(), "abs_advanced");
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            if(!absAdvancedUnlocked) {
                showUnlockDialog("absAdvancedIds");
                return;
            }
        }
        openWorkoutList("absAdvancedIds");

    }

    @OnClick(R.id.btnAbsBeginner)
    @SuppressLint("NonConstantResourceId")
    public void btnAbsBeginnerOnClick(View view){
        Analytics.logEvent(requireContext(), "abs_beginner");
        // Same open-then-ad flow as the thigh intermediate handler, here for the abs beginner
        // entry.
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            if (adsLoader != null) {
                openWorkoutList("absBeginnerIds");
                adsLoader.showInterstitialAd(requireActivity(), true, new android.support.v4.media.b_2() {
                    @Override
                    public void f0(AdError error) {
                        // Do nothing
                    }

                    @Override
                    public void d0() {
                        // Do nothing
                    }
                });
                return;
            }
        }
        openWorkoutList("absBeginnerIds");
    }

    @OnClick(R.id.btnAbsIntermediate)
    public void btnAbsIntermediateOnClick(View view){
        Analytics.logEvent(requireContext(), "abs_intermediate");
        openWorkoutList("absIntermediateIds");
    }

    @OnClick(R.id.btnArmWorkout)
    public void btnArmWorkoutOnClick(View view){
        Analytics.logEvent(requireContext(), "arm_workout");
        // No unlock flag is checked here, so a non-premium connected user sees the dialog on every
        // tap.
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            showUnlockDialog("armIntermediateIds");

        }else {
            openWorkoutList("armIntermediateIds");
        }
    }

    @OnClick(R.id.btnButtAdvanced)
    public void btnButtAdvancedOnClick(View view){
        Analytics.logEvent(requireContext(), "butt_advance");
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            if(!buttAdvancedUnlocked) {
                showUnlockDialog("buttAdvancedIds");
                return;
            }
        }
        openWorkoutList("buttAdvancedIds");
    }

    @OnClick(R.id.btnButtBeginner)
    public void btnButtBeginnerOnClick(View view){
        Analytics.logEvent(requireContext(), "but_beginner");
        openWorkoutList("buttBeginnerIds");

    }

    @OnClick(R.id.btnButtIntermediate)
    public void btnButtIntermediateOnClick(View view){
        Analytics.logEvent(requireContext(), "butt_intermediate");
        // Same open-then-ad flow as the thigh intermediate handler.
        if (!premiumManager.isPremium() && BaseAdActivity.isNetworkConnected(view.getContext())) {
            if (adsLoader != null) {
                openWorkoutList("buttIntermediateIds");

                adsLoader.showInterstitialAd(requireActivity(), true, new android.support.v4.media.b_2() {
                    @Override
                    public void f0(AdError error) {
                        // Do nothing
                    }

                    @Override
                    public void d0() {
                        // Do nothing
                    }
                });
                return;
            }
        }
            openWorkoutList("buttIntermediateIds");

    }

    /**
     * Builds a new dialog on each call. type is the workout key handed, together with this
     * fragment, to WatchAdClickListener, which handles the Watch button; the null listener on
     * cancel only dismisses the dialog.
     */
    public final void showUnlockDialog(String type){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        builder.setTitle("Item locked!");
        builder.setMessage("watch ad to unlock.");
        WatchAdClickListener click = new WatchAdClickListener(WorkoutFragment.this,type);
        builder.setPositiveButton("Watch", click);
        builder.setNegativeButton("cancel", null);
        builder.create().show();
    }

    /**
     * Starts WorkoutListActivity with the workout key under the "type" extra, which is the only
     * data passed. requireActivity throws if the fragment is no longer attached.
     */
    public final void openWorkoutList(String type) {
        Intent intent = new Intent(getContext(), WorkoutListActivity.class);
        intent.putExtra("type", type);
        requireActivity().startActivity(intent);
    }
}

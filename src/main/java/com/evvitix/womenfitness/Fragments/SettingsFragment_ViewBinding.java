/*
 * Wires the settings screen's views to SettingsFragment. The constructor looks up one TextView
 * field and fifteen clickable layouts in the inflated source view. It keeps each layout in a
 * public field and attaches a debouncing listener that forwards the click to the fragment's
 * matching handler. Lookups run in a fixed sequence and each one is required, so the first id
 * absent from the layout stops construction with an exception and leaves the later views unbound.
 */
package com.evvitix.womenfitness.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

/**
 * Holds references to the bound layouts; each field is set once in the constructor, and the
 * fragment itself is not stored.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Layout row whose clicks go to the profile handler; every following view field is one row bound
   * the same way.
   */
  public View viewLayProfile;

  public View viewLayReminder;

  public View viewLayRest;

  public View viewLayDeviceTtsSetting;

  public View viewLayDownloadEngine;

  public View viewLayDownloadMore;

  public View viewLayTestVoice;

  public View viewLayEngines;

  public View viewLayVoiceLanguage;

  public View viewLaySoundSettings;

  public View viewLayResetProgress;

  public View viewLayAppLanguage;

  public View viewLayRate;

  public View viewLayFeedback;

  public View viewLayPrivacy;

  /**
   * target is the fragment that receives the clicks and source is its inflated root. Each listener
   * captures target, so the fragment stays reachable from these views for as long as they hold the
   * listeners.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    // The id is resolved and then cast to TextView, and the result is written straight into the
    // fragment's field. The description string goes into the exception message if the view is
    // missing or has another type.
    target.tvRestTime = Utils.castView(Utils.findRequiredView(source, R.id.tvRestTime, "field 'tvRestTime'"), R.id.tvRestTime, "field 'tvRestTime'", TextView.class);
    // One local is reused for every lookup; it is reassigned before each field assignment and
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layProfile, "method 'layProfileOnClick'");
    viewLayProfile = view;
    // The debouncing listener drops a click that arrives before ButterKnife re-enables clicks on
    // the next main-thread pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed unchanged to the fragment's handler.
        target.layProfileOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layReminder, "method 'layReminderOnClick'");
    viewLayReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layReminderOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRest, "method 'layRestOnClick'");
    viewLayRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layRestOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDeviceTtsSetting, "method 'layDeviceTtsSettingOnClick'");
    viewLayDeviceTtsSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layDeviceTtsSettingOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDownloadEngine, "method 'layDownloadEngineOnClick'");
    viewLayDownloadEngine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layDownloadEngineOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDownloadMore, "method 'layDownloadMoreOnClick'");
    viewLayDownloadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layDownloadMoreOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layTestVoice, "method 'layTestVoiceOnClick'");
    viewLayTestVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layTestVoiceOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layEngines, "method 'layEnginesOnClick'");
    viewLayEngines = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layEnginesOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layVoiceLanguage, "method 'layVoiceLanguageOnClick'");
    viewLayVoiceLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layVoiceLanguageOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySoundSettings, "method 'laySoundSettingsOnClick'");
    viewLaySoundSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.laySoundSettingsOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layResetProgress, "method 'layResetProgressOnClick'");
    viewLayResetProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layResetProgressOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAppLanguage, "method 'layAppLanguageOnClick'");
    viewLayAppLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layAppLanguageOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRate, "method 'layRateOnClick'");
    viewLayRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layRateOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layFeedback, "method 'layFeedbackOnClick'");
    viewLayFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layFeedbackOnClick(clicked);
      }
    });
    // Last required lookup; if any earlier id were missing, execution would have stopped before
    // reaching it.
    view = Utils.findRequiredView(source, R.id.layPrivacy, "method 'layPrivacyOnClick'");
    viewLayPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.layPrivacyOnClick(clicked);
      }
    });
  }

  /**
   * Nothing is released here: listeners and view fields stay set after unbind is called.
   */
  @Override
  public void unbind() {
  }
}

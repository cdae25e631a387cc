/*
 * Binds the dialog_live_live_get_music_voice_setting layout, exposing its two seek bars,
 * seekBarLocal and seekBarYuanduan, under a ShapeLinearLayout root. inflate builds the tree and
 * passes the root to bind, which finds both bars or throws naming the missing one. getRoot returns
 * the container view to show.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogLiveLiveGetMusicVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SeekBar seekBarLocal;

  @NonNull
  public final SeekBar seekBarYuanduan;

  private DialogLiveLiveGetMusicVoiceSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SeekBar seekBarLocal, @NonNull SeekBar seekBarYuanduan) {
    this.rootView = rootView;
    this.seekBarLocal = seekBarLocal;
    this.seekBarYuanduan = seekBarYuanduan;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveLiveGetMusicVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLiveGetMusicVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is returned and can be passed straight to bind;
    // attaching is done afterwards only when requested.
    View root = inflater.inflate(R.layout.dialog_live_live_get_music_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLiveGetMusicVoiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // seekBarLocal is checked first, so if both bars are missing only R.id.seekBarLocal is
    // reported. A break skips the return and leaves id on the failed lookup for the message built
    // below.
    missingId: {
      id = R.id.seekBarLocal;
      SeekBar seekBarLocal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLocal == null) {
        break missingId;
      }

      id = R.id.seekBarYuanduan;
      SeekBar seekBarYuanduan = ViewBindings.findChildViewById(rootView, id);
      if (seekBarYuanduan == null) {
        break missingId;
      }

      return new DialogLiveLiveGetMusicVoiceSettingBinding((ShapeLinearLayout) rootView,
          seekBarLocal, seekBarYuanduan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the app's object graph from an AppModule. The builder insists on a module. The component
 * then serves the application and a lazily made, shared Gson from that module. Its inject methods
 * fill a fragment's presenter from a factory and an activity's presenter built around the shared
 * Gson. Gson is the only state held beyond the module, and double-checked locking guards it.
 */
package com.tordario.basic.inject;

import com.google.gson.Gson;
import com.tordario.basic.application.SportApplication;
import com.tordario.basic.webview.NormalWebActivity;
import com.tordario.basic.webview.NormalWebPresenter;
import com.tordario.basic.widget.ui.emoji.EmojiGifFragment;
import com.tordario.basic.widget.ui.emoji.EmojiGifFragment_MembersInjector;
import com.tordario.basic.widget.ui.emoji.EmojiPresenter_Factory;
import com.tordario.basic.widget.ui.emoji.EmojiViewFragment;

import dagger.internal.Preconditions;

/**
 * The application component: the application and one Gson for the whole process; presenters are
 * created anew at each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Volatile, so a thread that reads a non-null value without the lock sees a fully built Gson.
   */
  private volatile Gson gson;

  private DaggerAppComponent(Builder builder) {
    this.appModule = builder.appModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SportApplication followMeApplication() {
    // Not cached here: each call asks the module again.
    return appModule.provideApplication();
  }

  @Override
  public Gson gson() {
    // @Singleton: built once, on first use.
    Gson local = gson;
    if (local == null) {
      synchronized (this) {
        // Read again under the lock, since another thread may have set it between the first check
        // and entering the block.
        local = gson;
        if (local == null) {
          // checkNotNull makes a null from the module fail here instead of being stored.
          local = gson = Preconditions.checkNotNull(appModule.provideGson());
        }
      }
    }
    return local;
  }

  @Override
  public void inject(EmojiViewFragment emojiViewFragment) {
    // EmojiViewFragment has no injected members.
  }

  @Override
  public void inject(EmojiGifFragment emojiGifFragment) {
    EmojiGifFragment_MembersInjector.injectPresenter(emojiGifFragment, EmojiPresenter_Factory.create().get());
  }

  @Override
  public void inject(NormalWebActivity webViewActivity) {
    // Calling gson() here builds the shared Gson if nothing has asked for it earlier.
    webViewActivity.mPresenter = new NormalWebPresenter(gson());
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails at once here rather than later at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        // Every provision reads from the module, so build refuses to run without one.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}

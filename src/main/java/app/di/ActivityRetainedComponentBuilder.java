/*
 * Builds an ActivityRetainedComponent from the application component it was given.
 * savedStateHandleHolder returns this builder so calls can chain. Each build call makes a new
 * retained component, so every one gets its own cached lifecycle while sharing the
 * application-level objects.
 */
package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * ActivityRetainedComponentBuilder 用于构建 ActivityRetainedComponent 的实例。
 * 此类是 Dagger 组件的一部分，用于处理与 Activity 生命周期相关的依赖注入。
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  /** ApplicationComponent 实例，用于提供全局依赖。 */
  public final ApplicationComponent appComponent;

  /**
   * 构造函数，用于初始化 ActivityRetainedComponentBuilder。
   *
   * @param appComponent ApplicationComponent 实例，用于提供全局依赖。
   */
  public ActivityRetainedComponentBuilder(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(appComponent);
  }
}

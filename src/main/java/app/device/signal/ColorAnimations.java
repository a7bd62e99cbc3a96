package app.device.signal;

import android.animation.ArgbEvaluator;

import app.common.CoroutineUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an ArgbEvaluator for color animations through argbEvaluator, a Lazy given the
 * ArgbEvaluatorFactory singleton as its initializer.
 */
public final class ColorAnimations {
  public static final ColorAnimations instance = null;
  public static final Lazy argbEvaluator = CoroutineUtils.lazy(ArgbEvaluatorFactory.INSTANCE);

  public static final class ArgbEvaluatorFactory extends Lambda<ArgbEvaluator> implements Function0<ArgbEvaluator> {
    public static final ArgbEvaluatorFactory INSTANCE = new ArgbEvaluatorFactory();

    /**
     * Passing 0 to Lambda sets its arity, matching Function0.
     */
    public ArgbEvaluatorFactory() {
      super(0);
    }

    @Override
    public final ArgbEvaluator invoke() {
      // A new evaluator is built on each call; argbEvaluator decides how often this runs.
      return new ArgbEvaluator();
    }
  }
}

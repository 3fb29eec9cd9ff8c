// Stand-in for the framework's hidden com.android.internal.util.Predicate, which ACRA 4.x compiles against.
package com.android.internal.util;

public interface Predicate<T> {
  boolean apply(T t);
}

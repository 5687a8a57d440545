/*
 * Builds eight shared com.tinder.i values once, at class initialization. Each is constructed from
 * a class, aj.d for a to c and aj.e_2 for d to h, then given one b_2 member through b and stored
 * in its final field.
 */
package com.tinder.scarlet.internal.coordinator;

public final class u {
  public static final com.tinder.i a;
  public static final com.tinder.i b;
  public static final com.tinder.i c;
  public static final com.tinder.i d;
  public static final com.tinder.i e;
  public static final com.tinder.i f;
  public static final com.tinder.i g;
  public static final com.tinder.i h;

  static {
    com.tinder.i i1 = new com.tinder.i(aj.d.class);
    // Each b call runs before the field is assigned, so readers only see configured instances.
    i1.b(b_2.f);
    a = i1;
    com.tinder.i i2 = new com.tinder.i(aj.d.class);
    i2.b(b_2.g);
    b = i2;
    com.tinder.i i3 = new com.tinder.i(aj.d.class);
    i3.b(b_2.e);
    c = i3;
    com.tinder.i i4 = new com.tinder.i(aj.e_2.class);
    i4.b(b_2.l);
    d = i4;
    com.tinder.i i5 = new com.tinder.i(aj.e_2.class);
    i5.b(b_2.k);
    e = i5;
    com.tinder.i i6 = new com.tinder.i(aj.e_2.class);
    i6.b(b_2.i_2);
    f = i6;
    com.tinder.i i7 = new com.tinder.i(aj.e_2.class);
    i7.b(b_2.h);
    g = i7;
    com.tinder.i i8 = new com.tinder.i(aj.e_2.class);
    i8.b(b_2.j);
    h = i8;
  }
}

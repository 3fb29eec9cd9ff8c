package corp.gps.gpsphoto.ui.lock.pin;

import e.c.b_2;

public interface LockFragmentComponent extends b_2<LockFragment> {
  /**
   * Being an interface member, Builder is implicitly public and static.
   */
  abstract class Builder extends b_2.a_2<LockFragment> { }
}

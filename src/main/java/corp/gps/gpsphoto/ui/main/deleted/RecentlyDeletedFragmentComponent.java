package corp.gps.gpsphoto.ui.main.deleted;

import e.c.b_2;

public interface RecentlyDeletedFragmentComponent extends b_2<RecentlyDeletedFragment> {
  /**
   * Being an interface member, Builder is implicitly public and static.
   */
  abstract class Builder extends b_2.a_2<RecentlyDeletedFragment> { }
}

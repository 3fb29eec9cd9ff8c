/*
 * Holds seven int arrays over five camera settings enums. Each array is indexed by a constant's
 * ordinal and gives a case number from 1 upward for the constants listed, and 0 for any others.
 * All arrays are filled once when the class initialises. ActionOnPhotoEnum and CameraSettings each
 * back two separate arrays with identical contents.
 */
package corp.gps.gpsphoto.ui.main.settings.camera;

/**
 * Ordinal lookup tables used when switching over the camera option enums.
 */
public final class CameraSettingsSwitchMap {
  /**
   * Created at its declaration, unlike the others. Java runs static initializers in textual order,
   * so this array is already allocated when the static block writes into it.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$PhotoType = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality.values().length];
  /**
   * Blank finals: each must be assigned exactly once inside the static block, or the class will
   * not compile.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation;
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$Quality;
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction;
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction$;
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$FlashMode;
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation$;

  static {
    // Filled from CameraQuality ordinals: ORIGINAL reads 1 and STAMP reads 2.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$PhotoType[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality.ORIGINAL.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$PhotoType[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality.STAMP.ordinal()] = 2;
    // Each remaining array is allocated just before its writes and sized from its own enum's
    // values().length, so every ordinal of that enum is a valid index.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_IN_APP.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_ON_DEVICE.ordinal()] = 2;
    // CameraOption maps HIGH, NORMAL and LOW to 1, 2 and 3. For example, LOW reads back 3 wherever
    // it sits in declaration order.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$Quality = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$Quality[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption.HIGH.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$Quality[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption.NORMAL.ordinal()] = 2;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$Quality[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption.LOW.ordinal()] = 3;
    // ActionOnPhotoEnum maps VIEW to 1 and SAVE to 2.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.VIEW.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.SAVE.ordinal()] = 2;
    // A second, distinct array for ActionOnPhotoEnum with the same numbers as the one above, so
    // writing to one leaves the other unchanged.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction$ = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction$[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.VIEW.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$ShotAction$[corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum.SAVE.ordinal()] = 2;
    // CameraMode maps AUTO to 1, FLASH_OFF to 2 and FLASH_ON to 3.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$FlashMode = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$FlashMode[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode.AUTO.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$FlashMode[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode.FLASH_OFF.ordinal()] = 2;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$FlashMode[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode.FLASH_ON.ordinal()] = 3;
    // Same numbers as the SaveLocation array built earlier, but as a separate array object.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation$ = new int[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation$[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_IN_APP.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$CameraOptions$SaveLocation$[corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_ON_DEVICE.ordinal()] = 2;
  }
}

/*
 * Maps each of this app's inflated layouts to the ViewDataBinding class that should wrap it, so
 * data binding can build the right binding object for a root view. A static SparseIntArray first
 * turns an R.layout resource id into a local number from 1 to 123. getDataBinder then switches on
 * that number, checks the root view's tag against the single tag string accepted for that layout,
 * and constructs the matching binding; numbers it has no case for are passed on to
 * createRemainingBinding. getLayoutId runs the mapping the other way, from a tag string back to an
 * R.layout id, through a separately initialised map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

import app.binding2.ActionButtonsBinding;
import app.binding2.ActionItemBinding;
import app.binding2.AccessBinding;
import app.binding2.AccessFragmentBindingImpl;
import app.binding2.AccessSettingsBinding;
import app.binding2.AdditionalInfoBinding;
import app.binding2.AfterPhotoActionBinding;
import app.binding2.ArrowDividerBinding;
import app.binding2.CameraBinding2;
import app.binding2.CameraFragmentBinding;
import app.binding2.CameraInfoBinding;
import app.binding2.CameraSettingsBinding2;
import app.binding2.CameraSettingsBinding3;
import app.binding2.CameraSettingsBinding4;
import app.binding2.ChangeAliasBinding;
import app.binding2.ChangePinBinding;
import app.binding2.ChooserItemBinding;
import app.binding2.ConfirmDialogBinding;
import app.binding2.ConfirmDialogBinding2;
import app.binding2.ContainerDividerBinding;
import app.binding2.DataContainerBinding;
import app.binding2.DialogBinding;
import app.binding2.DialogEnterValueBindingImpl;
import app.binding2.DialogInputBinding2;
import app.binding2.DialogValueBinding;
import app.binding2.EnterValueDialogBinding;
import app.binding2.EnterValueDialogBinding2;
import app.binding2.EnterValueDialogBinding3;
import app.binding2.EnterValueDialogBinding4;
import app.binding2.FakeAccessBinding2;
import app.binding2.FakeChangePinBinding;
import app.binding2.FileItemBinding;
import app.binding2.FrameBindingImpl;
import app.binding2.GeoStampFormatBinding4;
import app.binding2.HintRowBinding;
import app.binding2.ImageButtonBinding;
import app.binding2.ImageDialogBinding;
import app.binding2.ImportFoldersBinding2;
import app.binding2.ImportPhotosBinding;
import app.binding2.ImportPhotosFragmentBinding;
import app.binding2.LockBinding2;
import app.binding2.MainActionBinding;
import app.binding2.MainBinding3;
import app.binding2.MainBindingImpl;
import app.binding2.MainTitleBinding;
import app.binding2.MainTitleBinding2;
import app.binding2.MainTitleBinding3;
import app.binding2.MainTitleBinding4;
import app.binding2.MainTitleBinding5;
import app.binding2.MapFragmentBinding;
import app.binding2.MapInfoBinding;
import app.binding2.NavigationDrawerBinding;
import app.binding2.NewFileTagBinding2;
import app.binding2.NewNoteBinding;
import app.binding2.NewNoteBinding3;
import app.binding2.NoteFragmentBinding;
import app.binding2.NoteFragmentBinding2;
import app.binding2.NoteItemBinding;
import app.binding2.NoteItemBinding2;
import app.binding2.NotesBinding2;
import app.binding2.NotesFormedBinding;
import app.binding2.NotesFragmentBinding;
import app.binding2.PatternLockBinding2;
import app.binding2.PhotoItemBinding;
import app.binding2.PhotoItemBinding2;
import app.binding2.PreviewImageBinding;
import app.binding2.ProtectAccessBinding;
import app.binding2.ProtectAccessBinding2;
import app.binding2.RecentlyDeletedBinding2;
import app.binding2.RecentlyDeletedBinding4;
import app.binding2.SelectedSheetBinding;
import app.binding2.SelectedSheetBinding2;
import app.binding2.SettingsAccessBinding2;
import app.binding2.SettingsAccessBinding6;
import app.binding2.SettingsAccessBindingImpl;
import app.binding2.SettingsAccessItemBinding;
import app.binding2.SettingsAdditionalInfoBinding2;
import app.binding2.SettingsCameraBinding4;
import app.binding2.SettingsDialogBinding;
import app.binding2.SettingsFakeAccessBinding;
import app.binding2.SettingsFakeAccessBindingImpl;
import app.binding2.SettingsFragmentBinding;
import app.binding2.SettingsGeoStampBinding;
import app.binding2.SettingsGeoStampFormatBinding;
import app.binding2.SettingsGeoStampFormatBinding3;
import app.binding2.SettingsGeoStampFormatBinding5;
import app.binding2.SettingsItemBinding;
import app.binding2.SettingsRowBinding;
import app.binding2.SettingsTemplateBinding;
import app.binding2.SettingsTemplateBindingImpl;
import app.binding2.SettingsTimeStampFormatBinding;
import app.binding2.SimpleContainerBinding;
import app.binding2.SketchBindingImpl;
import app.binding2.SketchFragmentBinding;
import app.binding2.SketchFragmentBinding3;
import app.binding2.SupportFragmentBinding;
import app.binding2.SwipeItemBinding2;
import app.binding2.TagEditorBinding;
import app.binding2.TagEditorBinding3;
import app.binding2.TagInfoBinding;
import app.binding2.TagInformationBinding2;
import app.binding2.TagInformationBinding3;
import app.binding2.TagInformationFragmentBinding;
import app.binding2.TagItemBinding2;
import app.binding2.TagListActionsBinding;
import app.binding2.TagListActionsBinding3;
import app.binding2.TagPreviewBinding2;
import app.binding2.TagPreviewBinding4;
import app.binding2.TagsAddToFileBinding;
import app.binding2.TagsBinding2;
import app.binding2.TagsButtonsBinding;
import app.binding2.TagsFilesBinding3;
import app.binding2.TagsFragmentBinding;
import app.binding2.TagsFragmentBinding2;
import app.binding2.TagsPagerItemBinding2;
import app.binding2.TagsPreviewPagerBinding2;
import app.binding2.TagsPreviewPagerBinding4;
import app.binding2.TemplateSettingsBinding;
import app.binding2.ThumbnailItemBinding;
import app.binding2.TitleBindingImpl;
import app.binding2.TitledActionBinding;
import app.binding2.TitledBinding;
import app.binding2.TwoValueDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables here must agree with one another: INTERNAL_LAYOUT_ID_LOOKUP (resource id to local
 * number), the two switch statements (local number plus tag to binding class) and
 * InnerLayoutIdLookup.sKeys (tag to resource id). If a layout is missing from the first table,
 * getDataBinder returns null for it even when a switch case exists. If it is missing from sKeys,
 * getLayoutId returns 0 for it. All state is static and written only inside static initialisers;
 * after that it is only read, so instances carry no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value of 0 or less as "not one of this mapper's layouts". Every
   * number must stay positive and unique. They follow the alphabetical order of the layout names,
   * and the case order in both switches follows the same order, which makes a missing entry easy
   * to spot.
   */
  private static final int LAYOUT_ACTIONBARADDTOFILE = 1;

  private static final int LAYOUT_ACTIONBARCAMERA = 2;

  private static final int LAYOUT_ACTIONBARCHANGEALIAS = 3;

  private static final int LAYOUT_ACTIONBARDELETEDRECENTLY = 4;

  private static final int LAYOUT_ACTIONBARFORMEDNOTES = 5;

  private static final int LAYOUT_ACTIONBARIMPORTFOLDERS = 6;

  private static final int LAYOUT_ACTIONBARIMPORTPHOTO = 7;

  private static final int LAYOUT_ACTIONBARMAP = 8;

  private static final int LAYOUT_ACTIONBARNEWFILETAG = 9;

  private static final int LAYOUT_ACTIONBARNEWNOTE = 10;

  private static final int LAYOUT_ACTIONBARNOTE = 11;

  private static final int LAYOUT_ACTIONBARNOTEFOLDERS = 12;

  private static final int LAYOUT_ACTIONBARPAGERPREVIEW = 13;

  private static final int LAYOUT_ACTIONBARSETTINGS = 14;

  private static final int LAYOUT_ACTIONBARSETTINGSACCESS = 15;

  private static final int LAYOUT_ACTIONBARSETTINGSADDITIONALINFO = 16;

  private static final int LAYOUT_ACTIONBARSETTINGSCAMERA = 17;

  private static final int LAYOUT_ACTIONBARSETTINGSGEOSTAMP = 18;

  private static final int LAYOUT_ACTIONBARSETTINGSTEMPLATE = 19;

  private static final int LAYOUT_ACTIONBARSETTINGSTIMESTAMP = 20;

  private static final int LAYOUT_ACTIONBARSKETCH = 21;

  private static final int LAYOUT_ACTIONBARSUPPORT = 22;

  private static final int LAYOUT_ACTIONBARTAGEDITOR = 23;

  private static final int LAYOUT_ACTIONBARTAGINFORMATION = 24;

  private static final int LAYOUT_ACTIONBARTAGLISTACTION = 25;

  private static final int LAYOUT_ACTIONBARTAGPREVIEW = 26;

  private static final int LAYOUT_ACTIONBARTAGS = 27;

  private static final int LAYOUT_ACTIONBARTAGSFILES = 28;

  /**
   * Numbers 1 through 28 belong to the action_bar_ layouts. 29 and 30 are the only two activity_
   * layouts. Nothing in the dispatch treats activity roots differently from the action bar,
   * container, dialog, fragment or item roots that surround them.
   */
  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  /**
   * Numbers 31 through 55 cover the twenty-five container_ layouts. This group straddles the two
   * switches: 31 to 50 are resolved inside getDataBinder, and 51 to 55 fall through to
   * createRemainingBinding.
   */
  private static final int LAYOUT_CONTAINERFAKESETTINGSACCESSCHANGEPIN = 31;

  private static final int LAYOUT_CONTAINERFAKESETTINGSACCESSPROTECTEDCHOOSE = 32;

  private static final int LAYOUT_CONTAINERFAKESETTINGSACCESSRECOVERY = 33;

  private static final int LAYOUT_CONTAINERFRAGMENTNEWNOTE = 34;

  private static final int LAYOUT_CONTAINERFRAGMENTTAGINFORMATION = 35;

  private static final int LAYOUT_CONTAINERGEOFORPHOTOINFORMATION = 36;

  private static final int LAYOUT_CONTAINERGEOINFORMATIONFORPAGER = 37;

  private static final int LAYOUT_CONTAINERGEOSTAMP = 38;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSCHANGEAPPICON = 39;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSCHANGEPIN = 40;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSFAKECHANGEPIN = 41;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSFAKEPROTECTION = 42;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSPROTECTEDCHOOSE = 43;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSRECOVERY = 44;

  private static final int LAYOUT_CONTAINERSETTINGSACCESSTYPE = 45;

  private static final int LAYOUT_CONTAINERSETTINGSCAMERAACTIONAFTERPHOTO = 46;

  private static final int LAYOUT_CONTAINERSETTINGSCAMERAFLASH = 47;

  private static final int LAYOUT_CONTAINERSETTINGSCAMERAQUALITY = 48;

  private static final int LAYOUT_CONTAINERSETTINGSCAMERASAVEACTION = 49;

  /**
   * Value 50 is the last number with a case in getDataBinder's own switch. The split between the
   * two methods is decided by which switch holds the case, not by the value itself. Any number
   * unmatched in the first switch is forwarded to createRemainingBinding, so a case can sit in
   * either method and still be found.
   */
  private static final int LAYOUT_CONTAINERSETTINGSGEOSTAMP = 50;

  /**
   * Value 51 is the first number resolved by createRemainingBinding. A new layout whose number
   * lands above 50 still needs its case added to one of the two switches, or
   * createRemainingBinding ends in its final return null.
   */
  private static final int LAYOUT_CONTAINERSETTINGSGEOSTAMPALTITUDE = 51;

  private static final int LAYOUT_CONTAINERSETTINGSGEOSTAMPLOCATION = 52;

  private static final int LAYOUT_CONTAINERSETTINGSGEOSTAMPORIENTATION = 53;

  private static final int LAYOUT_CONTAINERSETTINGSSHOWADDITIONALINFO = 54;

  private static final int LAYOUT_CONTAINERSETTINGSTEMPLATECONFIGURATION = 55;

  /**
   * Numbers 56 through 69 are the fourteen dialog_ layouts, all of them handled in
   * createRemainingBinding's switch. Names such as dialog_edit_value and dialog_edit_value_files
   * are separate layouts with separate numbers, tags and binding classes, not variants of one
   * another.
   */
  private static final int LAYOUT_DIALOGACTIONSUCCESS = 56;

  private static final int LAYOUT_DIALOGADDEDTEMPLATELINE = 57;

  private static final int LAYOUT_DIALOGCHECKANSWER = 58;

  private static final int LAYOUT_DIALOGCHOOSESORT = 59;

  private static final int LAYOUT_DIALOGEDITQUESTION = 60;

  private static final int LAYOUT_DIALOGEDITTEXT = 61;

  private static final int LAYOUT_DIALOGEDITVALUE = 62;

  private static final int LAYOUT_DIALOGEDITVALUEFILES = 63;

  private static final int LAYOUT_DIALOGEDITVALUENEW = 64;

  private static final int LAYOUT_DIALOGEDITVALUEUNCOUNT = 65;

  private static final int LAYOUT_DIALOGEDITOR = 66;

  private static final int LAYOUT_DIALOGEXPORTPHOTOS = 67;

  private static final int LAYOUT_DIALOGSIMPLECHOOSE = 68;

  private static final int LAYOUT_DIALOGSIMPLECHOOSEWITHIMAGE = 69;

  /**
   * Numbers 70 through 106 are the thirty-seven fragment_ layouts, the largest group. Several of
   * them share a stem with an action_bar_ or container_ layout, for example fragment_tags (103)
   * and action_bar_tags (27). They are still distinct entries, and each accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTADDTOFILE = 70;

  private static final int LAYOUT_FRAGMENTALLSKETCH = 71;

  private static final int LAYOUT_FRAGMENTCAMERA = 72;

  private static final int LAYOUT_FRAGMENTCHANGEPATTERN = 73;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 74;

  private static final int LAYOUT_FRAGMENTCHANGEPINFAKE = 75;

  private static final int LAYOUT_FRAGMENTFORMEDNOTESLIST = 76;

  private static final int LAYOUT_FRAGMENTIMPORTFOLDERS = 77;

  private static final int LAYOUT_FRAGMENTLOCKSCREEN = 78;

  private static final int LAYOUT_FRAGMENTMAP = 79;

  private static final int LAYOUT_FRAGMENTNEWFILETAG = 80;

  private static final int LAYOUT_FRAGMENTNEWNOTE = 81;

  private static final int LAYOUT_FRAGMENTNOTE = 82;

  private static final int LAYOUT_FRAGMENTNOTEFOLDERS = 83;

  private static final int LAYOUT_FRAGMENTNOTES = 84;

  private static final int LAYOUT_FRAGMENTPHOTOIMPORT = 85;

  private static final int LAYOUT_FRAGMENTRECENTLYDELETED = 86;

  private static final int LAYOUT_FRAGMENTSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTSETTINGSACCESS = 88;

  private static final int LAYOUT_FRAGMENTSETTINGSACCESSCHANGEALIAS = 89;

  private static final int LAYOUT_FRAGMENTSETTINGSADDITIONALINFO = 90;

  private static final int LAYOUT_FRAGMENTSETTINGSCAMERA = 91;

  private static final int LAYOUT_FRAGMENTSETTINGSFAKEACCESS = 92;

  private static final int LAYOUT_FRAGMENTSETTINGSGEOSTAMP = 93;

  private static final int LAYOUT_FRAGMENTSETTINGSTEMPLATE = 94;

  private static final int LAYOUT_FRAGMENTSETTINGSTIMESTAMPFORMAT = 95;

  private static final int LAYOUT_FRAGMENTSKETCH = 96;

  private static final int LAYOUT_FRAGMENTSUPPORT = 97;

  private static final int LAYOUT_FRAGMENTTAGEDITOR = 98;

  private static final int LAYOUT_FRAGMENTTAGINFORMATION = 99;

  private static final int LAYOUT_FRAGMENTTAGLISTACTION = 100;

  private static final int LAYOUT_FRAGMENTTAGPREVIEW = 101;

  private static final int LAYOUT_FRAGMENTTAGPREVIEWPAGER = 102;

  private static final int LAYOUT_FRAGMENTTAGS = 103;

  private static final int LAYOUT_FRAGMENTTAGSFILES = 104;

  private static final int LAYOUT_FRAGMENTTAGSLIST = 105;

  private static final int LAYOUT_FRAGMENTUPLOADEDNOTES = 106;

  /**
   * Numbers 107 through 122 are the sixteen item_ layouts, all resolved in createRemainingBinding.
   * Such a layout can be inflated many times, for example once per row, and each inflation passes
   * through getDataBinder separately with the same layout id.
   */
  private static final int LAYOUT_ITEMALIAS = 107;

  private static final int LAYOUT_ITEMCOLORPICKER = 108;

  private static final int LAYOUT_ITEMIMPORTFOLDER = 109;

  private static final int LAYOUT_ITEMNOTE = 110;

  private static final int LAYOUT_ITEMNOTEFOLDER = 111;

  private static final int LAYOUT_ITEMNOTEINFO = 112;

  private static final int LAYOUT_ITEMSETTINGS = 113;

  private static final int LAYOUT_ITEMSIMPLEIMAGE = 114;

  private static final int LAYOUT_ITEMSIZEPICKER = 115;

  private static final int LAYOUT_ITEMTAG = 116;

  private static final int LAYOUT_ITEMTAGFILE = 117;

  private static final int LAYOUT_ITEMTAGPHOTO = 118;

  private static final int LAYOUT_ITEMTEMPLATEINFOVALUE = 119;

  private static final int LAYOUT_ITEMTOOLPICKER = 120;

  private static final int LAYOUT_ITEMUPDATETEMPLATE = 121;

  private static final int LAYOUT_ITEMUPLOADEDPHOTO = 122;

  /**
   * 123 is both the highest number and the number of layouts, and it is the initial capacity given
   * to both lookup tables. Adding a layout takes a new number 124, a put in both static blocks and
   * a case in one of the switches. Raising the two capacities is optional, because they only size
   * the tables and do not cap them.
   */
  private static final int LAYOUT_TAGINFORMATIONLAYOUT = 123;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so about seven comparisons
   * cover 123 entries, with no boxing of keys. Since capacity 123 equals the number of puts below,
   * its arrays are sized to hold every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // This block runs once, when the class is initialised, so the table is complete before any
    // instance method can call get on it. Each R.layout id is put once. A repeated key would
    // silently overwrite the earlier number, and a layout left out here reads as foreign even
    // though a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_add_to_file, LAYOUT_ACTIONBARADDTOFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_camera, LAYOUT_ACTIONBARCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_change_alias, LAYOUT_ACTIONBARCHANGEALIAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_deleted_recently, LAYOUT_ACTIONBARDELETEDRECENTLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_formed_notes, LAYOUT_ACTIONBARFORMEDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_import_folders, LAYOUT_ACTIONBARIMPORTFOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_import_photo, LAYOUT_ACTIONBARIMPORTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_map, LAYOUT_ACTIONBARMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_new_file_tag, LAYOUT_ACTIONBARNEWFILETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_new_note, LAYOUT_ACTIONBARNEWNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_note, LAYOUT_ACTIONBARNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_note_folders, LAYOUT_ACTIONBARNOTEFOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_pager_preview, LAYOUT_ACTIONBARPAGERPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings, LAYOUT_ACTIONBARSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_access, LAYOUT_ACTIONBARSETTINGSACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_additional_info, LAYOUT_ACTIONBARSETTINGSADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_camera, LAYOUT_ACTIONBARSETTINGSCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_geo_stamp, LAYOUT_ACTIONBARSETTINGSGEOSTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_template, LAYOUT_ACTIONBARSETTINGSTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_settings_time_stamp, LAYOUT_ACTIONBARSETTINGSTIMESTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_sketch, LAYOUT_ACTIONBARSKETCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_support, LAYOUT_ACTIONBARSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tag_editor, LAYOUT_ACTIONBARTAGEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tag_information, LAYOUT_ACTIONBARTAGINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tag_list_action, LAYOUT_ACTIONBARTAGLISTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tag_preview, LAYOUT_ACTIONBARTAGPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tags, LAYOUT_ACTIONBARTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_tags_files, LAYOUT_ACTIONBARTAGSFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
        // activity_main receives number 30. getDataBinder's first switch therefore handles it
        // directly, and it accepts only the tag layout/activity_main_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fake_settings_access_change_pin, LAYOUT_CONTAINERFAKESETTINGSACCESSCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fake_settings_access_protected_choose, LAYOUT_CONTAINERFAKESETTINGSACCESSPROTECTEDCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fake_settings_access_recovery, LAYOUT_CONTAINERFAKESETTINGSACCESSRECOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fragment_new_note, LAYOUT_CONTAINERFRAGMENTNEWNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fragment_tag_information, LAYOUT_CONTAINERFRAGMENTTAGINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_geo_for_photo_information, LAYOUT_CONTAINERGEOFORPHOTOINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_geo_information_for_pager, LAYOUT_CONTAINERGEOINFORMATIONFORPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_geo_stamp, LAYOUT_CONTAINERGEOSTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_change_app_icon, LAYOUT_CONTAINERSETTINGSACCESSCHANGEAPPICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_change_pin, LAYOUT_CONTAINERSETTINGSACCESSCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_fake_change_pin, LAYOUT_CONTAINERSETTINGSACCESSFAKECHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_fake_protection, LAYOUT_CONTAINERSETTINGSACCESSFAKEPROTECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_protected_choose, LAYOUT_CONTAINERSETTINGSACCESSPROTECTEDCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_recovery, LAYOUT_CONTAINERSETTINGSACCESSRECOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_access_type, LAYOUT_CONTAINERSETTINGSACCESSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_camera_action_after_photo, LAYOUT_CONTAINERSETTINGSCAMERAACTIONAFTERPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_camera_flash, LAYOUT_CONTAINERSETTINGSCAMERAFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_camera_quality, LAYOUT_CONTAINERSETTINGSCAMERAQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_camera_save_action, LAYOUT_CONTAINERSETTINGSCAMERASAVEACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_geo_stamp, LAYOUT_CONTAINERSETTINGSGEOSTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_geo_stamp_altitude, LAYOUT_CONTAINERSETTINGSGEOSTAMPALTITUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_geo_stamp_location, LAYOUT_CONTAINERSETTINGSGEOSTAMPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_geo_stamp_orientation, LAYOUT_CONTAINERSETTINGSGEOSTAMPORIENTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_show_additional_info, LAYOUT_CONTAINERSETTINGSSHOWADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_settings_template_configuration, LAYOUT_CONTAINERSETTINGSTEMPLATECONFIGURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_success, LAYOUT_DIALOGACTIONSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_added_template_line, LAYOUT_DIALOGADDEDTEMPLATELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_answer, LAYOUT_DIALOGCHECKANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_sort, LAYOUT_DIALOGCHOOSESORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_question, LAYOUT_DIALOGEDITQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
        // Example trace: a root inflated from dialog_edit_value arrives with layoutId
        // R.layout.dialog_edit_value, and this entry turns that into 62. getDataBinder's switch
        // has no case 62, so createRemainingBinding receives 62 and builds
        // EnterValueDialogBinding2, provided the tag reads layout/dialog_edit_value_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_value, LAYOUT_DIALOGEDITVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_value_files, LAYOUT_DIALOGEDITVALUEFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_value_new, LAYOUT_DIALOGEDITVALUENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_value_uncount, LAYOUT_DIALOGEDITVALUEUNCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editor, LAYOUT_DIALOGEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_photos, LAYOUT_DIALOGEXPORTPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_choose, LAYOUT_DIALOGSIMPLECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_choose_with_image, LAYOUT_DIALOGSIMPLECHOOSEWITHIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_file, LAYOUT_FRAGMENTADDTOFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_sketch, LAYOUT_FRAGMENTALLSKETCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pattern, LAYOUT_FRAGMENTCHANGEPATTERN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_fake, LAYOUT_FRAGMENTCHANGEPINFAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formed_notes_list, LAYOUT_FRAGMENTFORMEDNOTESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_folders, LAYOUT_FRAGMENTIMPORTFOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_screen, LAYOUT_FRAGMENTLOCKSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_file_tag, LAYOUT_FRAGMENTNEWFILETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_note, LAYOUT_FRAGMENTNEWNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_folders, LAYOUT_FRAGMENTNOTEFOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_import, LAYOUT_FRAGMENTPHOTOIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_deleted, LAYOUT_FRAGMENTRECENTLYDELETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_access, LAYOUT_FRAGMENTSETTINGSACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_access_change_alias, LAYOUT_FRAGMENTSETTINGSACCESSCHANGEALIAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_additional_info, LAYOUT_FRAGMENTSETTINGSADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_camera, LAYOUT_FRAGMENTSETTINGSCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_fake_access, LAYOUT_FRAGMENTSETTINGSFAKEACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_geo_stamp, LAYOUT_FRAGMENTSETTINGSGEOSTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_template, LAYOUT_FRAGMENTSETTINGSTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_time_stamp_format, LAYOUT_FRAGMENTSETTINGSTIMESTAMPFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sketch, LAYOUT_FRAGMENTSKETCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_editor, LAYOUT_FRAGMENTTAGEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_information, LAYOUT_FRAGMENTTAGINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_list_action, LAYOUT_FRAGMENTTAGLISTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_preview, LAYOUT_FRAGMENTTAGPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_preview_pager, LAYOUT_FRAGMENTTAGPREVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tags_files, LAYOUT_FRAGMENTTAGSFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tags_list, LAYOUT_FRAGMENTTAGSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uploaded_notes, LAYOUT_FRAGMENTUPLOADEDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alias, LAYOUT_ITEMALIAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker, LAYOUT_ITEMCOLORPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_folder, LAYOUT_ITEMIMPORTFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_folder, LAYOUT_ITEMNOTEFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_info, LAYOUT_ITEMNOTEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_image, LAYOUT_ITEMSIMPLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_picker, LAYOUT_ITEMSIZEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_file, LAYOUT_ITEMTAGFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_photo, LAYOUT_ITEMTAGPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_info_value, LAYOUT_ITEMTEMPLATEINFOVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_picker, LAYOUT_ITEMTOOLPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_template, LAYOUT_ITEMUPDATETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploaded_photo, LAYOUT_ITEMUPLOADEDPHOTO);
        // This is the last of the 123 puts and gives number 123 to tag_information_layout. That is
        // the one layout name outside the action_bar_, activity_, container_, dialog_, fragment_
        // and item_ groups, so it sorts to the end.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_information_layout, LAYOUT_TAGINFORMATIONLAYOUT);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not among the 123 registered layouts. For a registered layout, the shown cases always either
   * build a binding or throw. A missing tag raises RuntimeException, and a tag for a different
   * layout raises IllegalArgumentException naming the received value. So a view from another
   * layout that is handed this id fails at once instead of being wrapped by the wrong class.
   * component reaches every binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put into the table, for instance a layout from another module, yields
    // SparseIntArray's default of 0. The test below relies on that default never colliding with a
    // real local number, which is why numbering starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from foreign layouts
      // are never inspected. A null view would throw NullPointerException at this call. The tag is
      // typed Object, and the cases compare it with String.equals on a literal, so a tag of
      // another type, such as an Integer, fails every comparison and reaches the
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It accepts exactly one tag, formed as layout/ followed by
      // the layout name and _0, and constructs its binding class from the incoming component and
      // view. The switch has no default branch, so a number without a case here drops out of the
      // switch and is forwarded below.
      switch(localizedLayoutId) {
        // Example: a root from action_bar_add_to_file maps to number 1. With the tag
        // layout/action_bar_add_to_file_0 it yields a MainActionBinding. With a tag such as
        // layout/action_bar_camera_0 it throws, and the message shows that received string.
        case  LAYOUT_ACTIONBARADDTOFILE: {
          if ("layout/action_bar_add_to_file_0".equals(tag)) {
            return new MainActionBinding(component, view);
          }
          // The message builds its text by string concatenation, which calls the tag's toString.
          // The thrown exception leaves the method, so no later case and no forwarding to
          // createRemainingBinding happens for a layout whose number matched here.
          throw new IllegalArgumentException("The tag for action_bar_add_to_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARCAMERA: {
          if ("layout/action_bar_camera_0".equals(tag)) {
            return new CameraFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARCHANGEALIAS: {
          if ("layout/action_bar_change_alias_0".equals(tag)) {
            return new MainTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_change_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARDELETEDRECENTLY: {
          if ("layout/action_bar_deleted_recently_0".equals(tag)) {
            return new RecentlyDeletedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_deleted_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARFORMEDNOTES: {
          if ("layout/action_bar_formed_notes_0".equals(tag)) {
            return new NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_formed_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARIMPORTFOLDERS: {
          if ("layout/action_bar_import_folders_0".equals(tag)) {
            return new PhotoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_import_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARIMPORTPHOTO: {
          if ("layout/action_bar_import_photo_0".equals(tag)) {
            return new ImportPhotosFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_import_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARMAP: {
          if ("layout/action_bar_map_0".equals(tag)) {
            return new MapInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARNEWFILETAG: {
          if ("layout/action_bar_new_file_tag_0".equals(tag)) {
            return new TitledActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_new_file_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARNEWNOTE: {
          if ("layout/action_bar_new_note_0".equals(tag)) {
            return new MainTitleBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_new_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARNOTE: {
          if ("layout/action_bar_note_0".equals(tag)) {
            return new NoteItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARNOTEFOLDERS: {
          if ("layout/action_bar_note_folders_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_note_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARPAGERPREVIEW: {
          if ("layout/action_bar_pager_preview_0".equals(tag)) {
            return new TagsPreviewPagerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_pager_preview is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names; action_bar_settings, for one, is served
        // by TitleBindingImpl. Renaming or swapping a binding class therefore has to be checked
        // against this switch rather than inferred from the layout's name.
        case  LAYOUT_ACTIONBARSETTINGS: {
          if ("layout/action_bar_settings_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSACCESS: {
          if ("layout/action_bar_settings_access_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSADDITIONALINFO: {
          if ("layout/action_bar_settings_additional_info_0".equals(tag)) {
            return new MainTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSCAMERA: {
          if ("layout/action_bar_settings_camera_0".equals(tag)) {
            return new MainTitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSGEOSTAMP: {
          if ("layout/action_bar_settings_geo_stamp_0".equals(tag)) {
            return new MainBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_geo_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSTEMPLATE: {
          if ("layout/action_bar_settings_template_0".equals(tag)) {
            return new SettingsTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSETTINGSTIMESTAMP: {
          if ("layout/action_bar_settings_time_stamp_0".equals(tag)) {
            return new MainTitleBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_settings_time_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSKETCH: {
          if ("layout/action_bar_sketch_0".equals(tag)) {
            return new SketchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_sketch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSUPPORT: {
          if ("layout/action_bar_support_0".equals(tag)) {
            return new TitledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGEDITOR: {
          if ("layout/action_bar_tag_editor_0".equals(tag)) {
            return new TagEditorBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tag_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGINFORMATION: {
          if ("layout/action_bar_tag_information_0".equals(tag)) {
            return new TagInformationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tag_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGLISTACTION: {
          if ("layout/action_bar_tag_list_action_0".equals(tag)) {
            return new TagListActionsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tag_list_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGPREVIEW: {
          if ("layout/action_bar_tag_preview_0".equals(tag)) {
            return new TagPreviewBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tag_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGS: {
          if ("layout/action_bar_tags_0".equals(tag)) {
            return new TagsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTAGSFILES: {
          if ("layout/action_bar_tags_files_0".equals(tag)) {
            return new TagsButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_tags_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSCREEN: {
          if ("layout/activity_lock_screen_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavigationDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // container_fake_settings_access_change_pin (31) and
        // container_settings_access_fake_change_pin (41) differ only in word order. They are
        // separate entries with separate tags, constructing FakeAccessBinding2 and
        // SettingsAccessItemBinding respectively, so the two tags cannot stand in for each other.
        case  LAYOUT_CONTAINERFAKESETTINGSACCESSCHANGEPIN: {
          if ("layout/container_fake_settings_access_change_pin_0".equals(tag)) {
            return new FakeAccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fake_settings_access_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFAKESETTINGSACCESSPROTECTEDCHOOSE: {
          if ("layout/container_fake_settings_access_protected_choose_0".equals(tag)) {
            return new SettingsFakeAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fake_settings_access_protected_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFAKESETTINGSACCESSRECOVERY: {
          if ("layout/container_fake_settings_access_recovery_0".equals(tag)) {
            return new ProtectAccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fake_settings_access_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFRAGMENTNEWNOTE: {
          if ("layout/container_fragment_new_note_0".equals(tag)) {
            return new NewNoteBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fragment_new_note is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFRAGMENTTAGINFORMATION: {
          if ("layout/container_fragment_tag_information_0".equals(tag)) {
            return new TagInformationBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fragment_tag_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERGEOFORPHOTOINFORMATION: {
          if ("layout/container_geo_for_photo_information_0".equals(tag)) {
            return new TagInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_geo_for_photo_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERGEOINFORMATIONFORPAGER: {
          if ("layout/container_geo_information_for_pager_0".equals(tag)) {
            return new TagsPagerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_geo_information_for_pager is invalid. Received: " + tag);
        }
        // container_geo_stamp (38) and container_settings_geo_stamp (50) are different layouts.
        // One builds CameraInfoBinding and the other GeoStampFormatBinding4, and each throws on
        // the other's tag.
        case  LAYOUT_CONTAINERGEOSTAMP: {
          if ("layout/container_geo_stamp_0".equals(tag)) {
            return new CameraInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_geo_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSCHANGEAPPICON: {
          if ("layout/container_settings_access_change_app_icon_0".equals(tag)) {
            return new SettingsAccessBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_change_app_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSCHANGEPIN: {
          if ("layout/container_settings_access_change_pin_0".equals(tag)) {
            return new SettingsAccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSFAKECHANGEPIN: {
          if ("layout/container_settings_access_fake_change_pin_0".equals(tag)) {
            return new SettingsAccessItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_fake_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSFAKEPROTECTION: {
          if ("layout/container_settings_access_fake_protection_0".equals(tag)) {
            return new AccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_fake_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSPROTECTEDCHOOSE: {
          if ("layout/container_settings_access_protected_choose_0".equals(tag)) {
            return new ProtectAccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_protected_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSRECOVERY: {
          if ("layout/container_settings_access_recovery_0".equals(tag)) {
            return new AccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSACCESSTYPE: {
          if ("layout/container_settings_access_type_0".equals(tag)) {
            return new SettingsAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_access_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSCAMERAACTIONAFTERPHOTO: {
          if ("layout/container_settings_camera_action_after_photo_0".equals(tag)) {
            return new AfterPhotoActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_camera_action_after_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSCAMERAFLASH: {
          if ("layout/container_settings_camera_flash_0".equals(tag)) {
            return new CameraSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_camera_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSCAMERAQUALITY: {
          if ("layout/container_settings_camera_quality_0".equals(tag)) {
            return new CameraSettingsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_camera_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSETTINGSCAMERASAVEACTION: {
          if ("layout/container_settings_camera_save_action_0".equals(tag)) {
            return new CameraSettingsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_camera_save_action is invalid. Received: " + tag);
        }
        // This is the final case of this switch, number 50. When the number is above 50, or
        // otherwise unmatched here, control passes the already checked non-null tag on to the
        // second method.
        case  LAYOUT_CONTAINERSETTINGSGEOSTAMP: {
          if ("layout/container_settings_geo_stamp_0".equals(tag)) {
            return new GeoStampFormatBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for container_settings_geo_stamp is invalid. Received: " + tag);
        }
      }
      // Layouts after the first fifty are resolved in a separate method
      return createRemainingBinding(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0 or less, that is, when layoutId is not registered here.
    // Returning null rather than throwing signals that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Second half of the dispatch, handling numbers 51 through 123 under the same one-tag-per-case
   * rule. It is called only from getDataBinder, after the null-tag check, so its tag argument is
   * never null. The local number has already been translated from the resource id, so this method
   * never consults INTERNAL_LAYOUT_ID_LOOKUP itself.
   */
  private  ViewDataBinding createRemainingBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the altitude container, is the first case reached through the forwarding call.
      // Its tag must still match exactly, just as in the first switch.
      case  LAYOUT_CONTAINERSETTINGSGEOSTAMPALTITUDE: {
        if ("layout/container_settings_geo_stamp_altitude_0".equals(tag)) {
          return new SettingsGeoStampFormatBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for container_settings_geo_stamp_altitude is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERSETTINGSGEOSTAMPLOCATION: {
        if ("layout/container_settings_geo_stamp_location_0".equals(tag)) {
          return new SettingsGeoStampFormatBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for container_settings_geo_stamp_location is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERSETTINGSGEOSTAMPORIENTATION: {
        if ("layout/container_settings_geo_stamp_orientation_0".equals(tag)) {
          return new SettingsGeoStampFormatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_settings_geo_stamp_orientation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERSETTINGSSHOWADDITIONALINFO: {
        if ("layout/container_settings_show_additional_info_0".equals(tag)) {
          return new AdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_settings_show_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERSETTINGSTEMPLATECONFIGURATION: {
        if ("layout/container_settings_template_configuration_0".equals(tag)) {
          return new TemplateSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_settings_template_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONSUCCESS: {
        if ("layout/dialog_action_success_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_success is invalid. Received: " + tag);
      }
      // dialog_added_template_line (57) builds EnterValueDialogBinding. The neighbouring dialog
      // cases build EnterValueDialogBinding2, 3 and 4, each for its own layout, so the numeric
      // suffixes do not follow the layout order.
      case  LAYOUT_DIALOGADDEDTEMPLATELINE: {
        if ("layout/dialog_added_template_line_0".equals(tag)) {
          return new EnterValueDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_added_template_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKANSWER: {
        if ("layout/dialog_check_answer_0".equals(tag)) {
          return new DialogEnterValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESORT: {
        if ("layout/dialog_choose_sort_0".equals(tag)) {
          return new SettingsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITQUESTION: {
        if ("layout/dialog_edit_question_0".equals(tag)) {
          return new TwoValueDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      // Continues the trace from the lookup table: number 62 lands here. Tag
      // layout/dialog_edit_value_0 yields EnterValueDialogBinding2, while a tag such as
      // layout/dialog_edit_value_new_0 throws even though that layout exists, because it belongs
      // to case 64.
      case  LAYOUT_DIALOGEDITVALUE: {
        if ("layout/dialog_edit_value_0".equals(tag)) {
          return new EnterValueDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_value is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITVALUEFILES: {
        if ("layout/dialog_edit_value_files_0".equals(tag)) {
          return new EnterValueDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_value_files is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITVALUENEW: {
        if ("layout/dialog_edit_value_new_0".equals(tag)) {
          return new EnterValueDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_value_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITVALUEUNCOUNT: {
        if ("layout/dialog_edit_value_uncount_0".equals(tag)) {
          return new DialogInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_value_uncount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITOR: {
        if ("layout/dialog_editor_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTPHOTOS: {
        if ("layout/dialog_export_photos_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLECHOOSE: {
        if ("layout/dialog_simple_choose_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLECHOOSEWITHIMAGE: {
        if ("layout/dialog_simple_choose_with_image_0".equals(tag)) {
          return new ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_choose_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOFILE: {
        if ("layout/fragment_add_to_file_0".equals(tag)) {
          return new TagsAddToFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSKETCH: {
        if ("layout/fragment_all_sketch_0".equals(tag)) {
          return new SketchFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new CameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPATTERN: {
        if ("layout/fragment_change_pattern_0".equals(tag)) {
          return new PatternLockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPIN: {
        if ("layout/fragment_change_pin_0".equals(tag)) {
          return new ChangePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINFAKE: {
        if ("layout/fragment_change_pin_fake_0".equals(tag)) {
          return new FakeChangePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_fake is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMEDNOTESLIST: {
        if ("layout/fragment_formed_notes_list_0".equals(tag)) {
          return new NotesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_formed_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTFOLDERS: {
        if ("layout/fragment_import_folders_0".equals(tag)) {
          return new ImportFoldersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_folders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKSCREEN: {
        if ("layout/fragment_lock_screen_0".equals(tag)) {
          return new LockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new MapFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFILETAG: {
        if ("layout/fragment_new_file_tag_0".equals(tag)) {
          return new NewFileTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_file_tag is invalid. Received: " + tag);
      }
      // fragment_new_note (81) and container_fragment_new_note (34) are both registered. They
      // build NewNoteBinding and NewNoteBinding3 respectively, and they sit in different switches,
      // 34 in getDataBinder and 81 here.
      case  LAYOUT_FRAGMENTNEWNOTE: {
        if ("layout/fragment_new_note_0".equals(tag)) {
          return new NewNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTE: {
        if ("layout/fragment_note_0".equals(tag)) {
          return new NoteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEFOLDERS: {
        if ("layout/fragment_note_folders_0".equals(tag)) {
          return new NotesFormedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_folders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new NotesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOIMPORT: {
        if ("layout/fragment_photo_import_0".equals(tag)) {
          return new ImportPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_import is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLYDELETED: {
        if ("layout/fragment_recently_deleted_0".equals(tag)) {
          return new RecentlyDeletedBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_settings_access (88) is distinct from action_bar_settings_access (15) and from
      // the many container_settings_access_ layouts. Only the exact tag
      // layout/fragment_settings_access_0 selects AccessSettingsBinding.
      case  LAYOUT_FRAGMENTSETTINGSACCESS: {
        if ("layout/fragment_settings_access_0".equals(tag)) {
          return new AccessSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSACCESSCHANGEALIAS: {
        if ("layout/fragment_settings_access_change_alias_0".equals(tag)) {
          return new ChangeAliasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_access_change_alias is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSADDITIONALINFO: {
        if ("layout/fragment_settings_additional_info_0".equals(tag)) {
          return new SettingsAdditionalInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSCAMERA: {
        if ("layout/fragment_settings_camera_0".equals(tag)) {
          return new SettingsCameraBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSFAKEACCESS: {
        if ("layout/fragment_settings_fake_access_0".equals(tag)) {
          return new SettingsFakeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_fake_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSGEOSTAMP: {
        if ("layout/fragment_settings_geo_stamp_0".equals(tag)) {
          return new SettingsGeoStampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_geo_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTEMPLATE: {
        if ("layout/fragment_settings_template_0".equals(tag)) {
          return new SettingsTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTIMESTAMPFORMAT: {
        if ("layout/fragment_settings_time_stamp_format_0".equals(tag)) {
          return new SettingsTimeStampFormatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_time_stamp_format is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKETCH: {
        if ("layout/fragment_sketch_0".equals(tag)) {
          return new SketchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new SupportFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGEDITOR: {
        if ("layout/fragment_tag_editor_0".equals(tag)) {
          return new TagEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_editor is invalid. Received: " + tag);
      }
      // Four tag-information layouts are registered: action_bar_tag_information (24),
      // container_fragment_tag_information (35), this fragment_tag_information (99) and
      // tag_information_layout (123). Each builds a different class.
      case  LAYOUT_FRAGMENTTAGINFORMATION: {
        if ("layout/fragment_tag_information_0".equals(tag)) {
          return new TagInformationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGLISTACTION: {
        if ("layout/fragment_tag_list_action_0".equals(tag)) {
          return new TagListActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_list_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGPREVIEW: {
        if ("layout/fragment_tag_preview_0".equals(tag)) {
          return new TagPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGPREVIEWPAGER: {
        if ("layout/fragment_tag_preview_pager_0".equals(tag)) {
          return new TagsPreviewPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_preview_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGS: {
        if ("layout/fragment_tags_0".equals(tag)) {
          return new TagsFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGSFILES: {
        if ("layout/fragment_tags_files_0".equals(tag)) {
          return new TagsFilesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tags_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGSLIST: {
        if ("layout/fragment_tags_list_0".equals(tag)) {
          return new TagsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tags_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADEDNOTES: {
        if ("layout/fragment_uploaded_notes_0".equals(tag)) {
          return new SimpleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uploaded_notes is invalid. Received: " + tag);
      }
      // From here on, the cases cover the sixteen item_ layouts (107 to 122). Each inflation of
      // such a layout passes through this switch separately, and each receives a new binding
      // object.
      case  LAYOUT_ITEMALIAS: {
        if ("layout/item_alias_0".equals(tag)) {
          return new ChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alias is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORPICKER: {
        if ("layout/item_color_picker_0".equals(tag)) {
          return new ThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTFOLDER: {
        if ("layout/item_import_folder_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEFOLDER: {
        if ("layout/item_note_folder_0".equals(tag)) {
          return new PreviewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEINFO: {
        if ("layout/item_note_info_0".equals(tag)) {
          return new DataContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ContainerDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEIMAGE: {
        if ("layout/item_simple_image_0".equals(tag)) {
          return new SelectedSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZEPICKER: {
        if ("layout/item_size_picker_0".equals(tag)) {
          return new TagItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new SwipeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGFILE: {
        if ("layout/item_tag_file_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGPHOTO: {
        if ("layout/item_tag_photo_0".equals(tag)) {
          return new SelectedSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEINFOVALUE: {
        if ("layout/item_template_info_value_0".equals(tag)) {
          return new HintRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_info_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLPICKER: {
        if ("layout/item_tool_picker_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATETEMPLATE: {
        if ("layout/item_update_template_0".equals(tag)) {
          return new ArrowDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADEDPHOTO: {
        if ("layout/item_uploaded_photo_0".equals(tag)) {
          return new SettingsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploaded_photo is invalid. Received: " + tag);
      }
      // 123, the highest number, closes the switch. Together, the two switches have exactly one
      // case for every number from 1 to 123.
      case  LAYOUT_TAGINFORMATIONLAYOUT: {
        if ("layout/tag_information_layout_0".equals(tag)) {
          return new NoteFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_information_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with a case in neither switch. Every value stored in
    // INTERNAL_LAYOUT_ID_LOOKUP has a case in one of the two, so this return is not reached
    // through getDataBinder as the tables stand.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup. For a registered layout, only the first view's tag is checked, and
   * RuntimeException is thrown when that tag is absent. Whether the layout is registered or not,
   * the method ends by returning null and constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array. The null test comes first, so views.length is never read on a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other elements of the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the dispatch: given a root view's tag string, returns the R.layout id that produced
   * it, or 0 when the tag is null or not among the 123 keys. Example: layout/fragment_map_0
   * returns R.layout.fragment_map, but layout/fragment_map_1 returns 0 because only the _0 form is
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag gives 0 without reading sKeys, so it does not trigger
    // InnerLayoutIdLookup's initialisation. 0 is the single not-found answer, matching the
    // SparseIntArray convention used by getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initialiser. The 123-entry map is
    // therefore built on the first getLayoutId call with a non-null tag, not when this mapper
    // class loads. The Integer is unboxed only after the null check, which avoids a
    // NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the other mappers this one depends on, for layouts it does not itself register. Only the
   * androidx base-adapters mapper is returned. A fresh list and a fresh mapper instance are built
   * on every call, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map apart from the outer class, so the map is built only when sKeys is
   * first read. The JVM initialises a class once, and other threads wait for that to finish, so
   * concurrent getLayoutId calls need no locking of their own.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switches accept, and values are R.layout ids; both sides
     * must use identical strings. Initial capacity 123 gives a 128-slot table, and with HashMap's
     * default load factor of 0.75 its resize threshold is 96. So the map resizes once while the
     * 123 entries below are inserted, without changing any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
            // These entries repeat, string for string, the tag literals compared in the switch
            // cases. A tag string changed in one place but not the other makes getLayoutId return
            // a layout whose case then rejects the same tag.
            sKeys.put("layout/action_bar_add_to_file_0", R.layout.action_bar_add_to_file);
            sKeys.put("layout/action_bar_camera_0", R.layout.action_bar_camera);
            sKeys.put("layout/action_bar_change_alias_0", R.layout.action_bar_change_alias);
            sKeys.put("layout/action_bar_deleted_recently_0", R.layout.action_bar_deleted_recently);
            sKeys.put("layout/action_bar_formed_notes_0", R.layout.action_bar_formed_notes);
            sKeys.put("layout/action_bar_import_folders_0", R.layout.action_bar_import_folders);
            sKeys.put("layout/action_bar_import_photo_0", R.layout.action_bar_import_photo);
            sKeys.put("layout/action_bar_map_0", R.layout.action_bar_map);
            sKeys.put("layout/action_bar_new_file_tag_0", R.layout.action_bar_new_file_tag);
            sKeys.put("layout/action_bar_new_note_0", R.layout.action_bar_new_note);
            sKeys.put("layout/action_bar_note_0", R.layout.action_bar_note);
            sKeys.put("layout/action_bar_note_folders_0", R.layout.action_bar_note_folders);
            sKeys.put("layout/action_bar_pager_preview_0", R.layout.action_bar_pager_preview);
            sKeys.put("layout/action_bar_settings_0", R.layout.action_bar_settings);
            sKeys.put("layout/action_bar_settings_access_0", R.layout.action_bar_settings_access);
            sKeys.put("layout/action_bar_settings_additional_info_0", R.layout.action_bar_settings_additional_info);
            sKeys.put("layout/action_bar_settings_camera_0", R.layout.action_bar_settings_camera);
            sKeys.put("layout/action_bar_settings_geo_stamp_0", R.layout.action_bar_settings_geo_stamp);
            sKeys.put("layout/action_bar_settings_template_0", R.layout.action_bar_settings_template);
            sKeys.put("layout/action_bar_settings_time_stamp_0", R.layout.action_bar_settings_time_stamp);
            sKeys.put("layout/action_bar_sketch_0", R.layout.action_bar_sketch);
            sKeys.put("layout/action_bar_support_0", R.layout.action_bar_support);
            sKeys.put("layout/action_bar_tag_editor_0", R.layout.action_bar_tag_editor);
            sKeys.put("layout/action_bar_tag_information_0", R.layout.action_bar_tag_information);
            sKeys.put("layout/action_bar_tag_list_action_0", R.layout.action_bar_tag_list_action);
            sKeys.put("layout/action_bar_tag_preview_0", R.layout.action_bar_tag_preview);
            sKeys.put("layout/action_bar_tags_0", R.layout.action_bar_tags);
            sKeys.put("layout/action_bar_tags_files_0", R.layout.action_bar_tags_files);
            sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
            // Example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
            // Passing that id back into getDataBinder looks up number 30 and, with the same tag,
            // builds NavigationDrawerBinding, a round trip that holds for each of the 123 pairs.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/container_fake_settings_access_change_pin_0", R.layout.container_fake_settings_access_change_pin);
            sKeys.put("layout/container_fake_settings_access_protected_choose_0", R.layout.container_fake_settings_access_protected_choose);
            sKeys.put("layout/container_fake_settings_access_recovery_0", R.layout.container_fake_settings_access_recovery);
            sKeys.put("layout/container_fragment_new_note_0", R.layout.container_fragment_new_note);
            sKeys.put("layout/container_fragment_tag_information_0", R.layout.container_fragment_tag_information);
            sKeys.put("layout/container_geo_for_photo_information_0", R.layout.container_geo_for_photo_information);
            sKeys.put("layout/container_geo_information_for_pager_0", R.layout.container_geo_information_for_pager);
            sKeys.put("layout/container_geo_stamp_0", R.layout.container_geo_stamp);
            sKeys.put("layout/container_settings_access_change_app_icon_0", R.layout.container_settings_access_change_app_icon);
            sKeys.put("layout/container_settings_access_change_pin_0", R.layout.container_settings_access_change_pin);
            sKeys.put("layout/container_settings_access_fake_change_pin_0", R.layout.container_settings_access_fake_change_pin);
            sKeys.put("layout/container_settings_access_fake_protection_0", R.layout.container_settings_access_fake_protection);
            sKeys.put("layout/container_settings_access_protected_choose_0", R.layout.container_settings_access_protected_choose);
            sKeys.put("layout/container_settings_access_recovery_0", R.layout.container_settings_access_recovery);
            sKeys.put("layout/container_settings_access_type_0", R.layout.container_settings_access_type);
            sKeys.put("layout/container_settings_camera_action_after_photo_0", R.layout.container_settings_camera_action_after_photo);
            sKeys.put("layout/container_settings_camera_flash_0", R.layout.container_settings_camera_flash);
            sKeys.put("layout/container_settings_camera_quality_0", R.layout.container_settings_camera_quality);
            sKeys.put("layout/container_settings_camera_save_action_0", R.layout.container_settings_camera_save_action);
            sKeys.put("layout/container_settings_geo_stamp_0", R.layout.container_settings_geo_stamp);
            sKeys.put("layout/container_settings_geo_stamp_altitude_0", R.layout.container_settings_geo_stamp_altitude);
            sKeys.put("layout/container_settings_geo_stamp_location_0", R.layout.container_settings_geo_stamp_location);
            sKeys.put("layout/container_settings_geo_stamp_orientation_0", R.layout.container_settings_geo_stamp_orientation);
            sKeys.put("layout/container_settings_show_additional_info_0", R.layout.container_settings_show_additional_info);
            sKeys.put("layout/container_settings_template_configuration_0", R.layout.container_settings_template_configuration);
            sKeys.put("layout/dialog_action_success_0", R.layout.dialog_action_success);
            sKeys.put("layout/dialog_added_template_line_0", R.layout.dialog_added_template_line);
            sKeys.put("layout/dialog_check_answer_0", R.layout.dialog_check_answer);
            sKeys.put("layout/dialog_choose_sort_0", R.layout.dialog_choose_sort);
            sKeys.put("layout/dialog_edit_question_0", R.layout.dialog_edit_question);
            sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
            sKeys.put("layout/dialog_edit_value_0", R.layout.dialog_edit_value);
            sKeys.put("layout/dialog_edit_value_files_0", R.layout.dialog_edit_value_files);
            sKeys.put("layout/dialog_edit_value_new_0", R.layout.dialog_edit_value_new);
            sKeys.put("layout/dialog_edit_value_uncount_0", R.layout.dialog_edit_value_uncount);
            sKeys.put("layout/dialog_editor_0", R.layout.dialog_editor);
            sKeys.put("layout/dialog_export_photos_0", R.layout.dialog_export_photos);
            sKeys.put("layout/dialog_simple_choose_0", R.layout.dialog_simple_choose);
            sKeys.put("layout/dialog_simple_choose_with_image_0", R.layout.dialog_simple_choose_with_image);
            sKeys.put("layout/fragment_add_to_file_0", R.layout.fragment_add_to_file);
            sKeys.put("layout/fragment_all_sketch_0", R.layout.fragment_all_sketch);
            sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
            sKeys.put("layout/fragment_change_pattern_0", R.layout.fragment_change_pattern);
            sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
            sKeys.put("layout/fragment_change_pin_fake_0", R.layout.fragment_change_pin_fake);
            sKeys.put("layout/fragment_formed_notes_list_0", R.layout.fragment_formed_notes_list);
            sKeys.put("layout/fragment_import_folders_0", R.layout.fragment_import_folders);
            sKeys.put("layout/fragment_lock_screen_0", R.layout.fragment_lock_screen);
            sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
            sKeys.put("layout/fragment_new_file_tag_0", R.layout.fragment_new_file_tag);
            sKeys.put("layout/fragment_new_note_0", R.layout.fragment_new_note);
            sKeys.put("layout/fragment_note_0", R.layout.fragment_note);
            sKeys.put("layout/fragment_note_folders_0", R.layout.fragment_note_folders);
            sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
            sKeys.put("layout/fragment_photo_import_0", R.layout.fragment_photo_import);
            sKeys.put("layout/fragment_recently_deleted_0", R.layout.fragment_recently_deleted);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_settings_access_0", R.layout.fragment_settings_access);
            sKeys.put("layout/fragment_settings_access_change_alias_0", R.layout.fragment_settings_access_change_alias);
            sKeys.put("layout/fragment_settings_additional_info_0", R.layout.fragment_settings_additional_info);
            sKeys.put("layout/fragment_settings_camera_0", R.layout.fragment_settings_camera);
            sKeys.put("layout/fragment_settings_fake_access_0", R.layout.fragment_settings_fake_access);
            sKeys.put("layout/fragment_settings_geo_stamp_0", R.layout.fragment_settings_geo_stamp);
            sKeys.put("layout/fragment_settings_template_0", R.layout.fragment_settings_template);
            sKeys.put("layout/fragment_settings_time_stamp_format_0", R.layout.fragment_settings_time_stamp_format);
            sKeys.put("layout/fragment_sketch_0", R.layout.fragment_sketch);
            sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
            sKeys.put("layout/fragment_tag_editor_0", R.layout.fragment_tag_editor);
            sKeys.put("layout/fragment_tag_information_0", R.layout.fragment_tag_information);
            sKeys.put("layout/fragment_tag_list_action_0", R.layout.fragment_tag_list_action);
            sKeys.put("layout/fragment_tag_preview_0", R.layout.fragment_tag_preview);
            sKeys.put("layout/fragment_tag_preview_pager_0", R.layout.fragment_tag_preview_pager);
            sKeys.put("layout/fragment_tags_0", R.layout.fragment_tags);
            sKeys.put("layout/fragment_tags_files_0", R.layout.fragment_tags_files);
            sKeys.put("layout/fragment_tags_list_0", R.layout.fragment_tags_list);
            sKeys.put("layout/fragment_uploaded_notes_0", R.layout.fragment_uploaded_notes);
            sKeys.put("layout/item_alias_0", R.layout.item_alias);
            sKeys.put("layout/item_color_picker_0", R.layout.item_color_picker);
            sKeys.put("layout/item_import_folder_0", R.layout.item_import_folder);
            sKeys.put("layout/item_note_0", R.layout.item_note);
            sKeys.put("layout/item_note_folder_0", R.layout.item_note_folder);
            sKeys.put("layout/item_note_info_0", R.layout.item_note_info);
            sKeys.put("layout/item_settings_0", R.layout.item_settings);
            sKeys.put("layout/item_simple_image_0", R.layout.item_simple_image);
            sKeys.put("layout/item_size_picker_0", R.layout.item_size_picker);
            sKeys.put("layout/item_tag_0", R.layout.item_tag);
            sKeys.put("layout/item_tag_file_0", R.layout.item_tag_file);
            sKeys.put("layout/item_tag_photo_0", R.layout.item_tag_photo);
            sKeys.put("layout/item_template_info_value_0", R.layout.item_template_info_value);
            sKeys.put("layout/item_tool_picker_0", R.layout.item_tool_picker);
            sKeys.put("layout/item_update_template_0", R.layout.item_update_template);
            sKeys.put("layout/item_uploaded_photo_0", R.layout.item_uploaded_photo);
            // The last of the 123 entries, matching lookup number 123. Both static blocks and both
            // switches end with tag_information_layout, so their positions line up one to one.
            sKeys.put("layout/tag_information_layout_0", R.layout.tag_information_layout);
    }
  }
}

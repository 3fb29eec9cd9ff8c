/*
 * Maps several hundred names to distinct int identifiers, so that other code can refer to each
 * marker or object by a symbolic name instead of a raw number. Every field is static and final,
 * and the class holds no instance state. There are 708 fields, each exactly one greater than the
 * field declared before it, so together they cover the unbroken range 2131296256 to 2131296963
 * with no repeated value. Declaration order, and therefore numeric order, follows the
 * character-code order of the names: digits sort before capitals, capitals before the underscore,
 * and the underscore before lowercase letters. 686 fields are compile-time constants that the
 * compiler copies into any class that reads them; the other 22 are blank finals filled in by the
 * static initializer at the end, so reading one of them loads and initializes this class at run
 * time.
 */
package app.binding;

/**
 * Хранение маркеров разметки и идентификаторов объектов
 */
public final class ViewIds {
    /**
     * The uppercase names come first because capital letters precede lowercase ones in character
     * order, and they take the six lowest numbers, from ALT at 2131296256 up to SYM at 2131296261.
     * Because they are constant expressions, these values are compiled into every class that uses
     * them, so changing one here has no effect on a class until that class is recompiled.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int SHIFT = 2131296260;
    public static final int SYM = 2131296261;
    /**
     * The lowercase run starts here at 2131296262, directly after SYM. Spelling alone fixes its
     * position and so its number: access_recovery sorts before access_type because r precedes t.
     */
    public static final int access_recovery = 2131296262;
    public static final int access_type = 2131296263;
    /**
     * accessibility_action_clickable_span (2131296264) sits before the custom action series, since
     * the a of action precedes the c of custom at the first differing character.
     */
    public static final int accessibility_action_clickable_span = 2131296264;
    /**
     * The custom action series runs from suffix 0 to 31, but the numbers follow the text order of
     * the suffix, not its numeric value. After _0 at 2131296265 and _1 at 2131296266 come _10
     * through _19, so _10 is 2131296267. A caller that needs the field for index n must name it
     * directly, because base plus n lands on the wrong field for most indexes.
     */
    public static final int accessibility_custom_action_0 = 2131296265;
    public static final int accessibility_custom_action_1 = 2131296266;
    public static final int accessibility_custom_action_10 = 2131296267;
    public static final int accessibility_custom_action_11 = 2131296268;
    public static final int accessibility_custom_action_12 = 2131296269;
    public static final int accessibility_custom_action_13 = 2131296270;
    public static final int accessibility_custom_action_14 = 2131296271;
    public static final int accessibility_custom_action_15 = 2131296272;
    public static final int accessibility_custom_action_16 = 2131296273;
    public static final int accessibility_custom_action_17 = 2131296274;
    public static final int accessibility_custom_action_18 = 2131296275;
    public static final int accessibility_custom_action_19 = 2131296276;
    /**
     * Worked example of the text ordering: _2 is 2131296277, twelve above _0, because the ten
     * two-digit suffixes starting with 1 sit between _1 and _2. Likewise _20 is 2131296278 and _3
     * is 2131296288, with _30 and _31 squeezed in between.
     */
    public static final int accessibility_custom_action_2 = 2131296277;
    public static final int accessibility_custom_action_20 = 2131296278;
    public static final int accessibility_custom_action_21 = 2131296279;
    public static final int accessibility_custom_action_22 = 2131296280;
    public static final int accessibility_custom_action_23 = 2131296281;
    public static final int accessibility_custom_action_24 = 2131296282;
    public static final int accessibility_custom_action_25 = 2131296283;
    public static final int accessibility_custom_action_26 = 2131296284;
    public static final int accessibility_custom_action_27 = 2131296285;
    public static final int accessibility_custom_action_28 = 2131296286;
    public static final int accessibility_custom_action_29 = 2131296287;
    public static final int accessibility_custom_action_3 = 2131296288;
    public static final int accessibility_custom_action_30 = 2131296289;
    public static final int accessibility_custom_action_31 = 2131296290;
    /**
     * No two-digit suffix in the series starts with 4 or above, since the highest is 31, so _4
     * through _9 run exactly one apart, from 2131296291 to 2131296296.
     */
    public static final int accessibility_custom_action_4 = 2131296291;
    public static final int accessibility_custom_action_5 = 2131296292;
    public static final int accessibility_custom_action_6 = 2131296293;
    public static final int accessibility_custom_action_7 = 2131296294;
    public static final int accessibility_custom_action_8 = 2131296295;
    public static final int accessibility_custom_action_9 = 2131296296;
    public static final int accuracy_icon = 2131296297;
    /**
     * action0 (2131296298) precedes every action_ name because the digit 0 sorts before the
     * underscore.
     */
    public static final int action0 = 2131296298;
    public static final int action_add_to_file = 2131296299;
    public static final int action_additional_info = 2131296300;
    public static final int action_after_photo = 2131296301;
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_map = 2131296305;
    public static final int action_bar_root = 2131296306;
    public static final int action_bar_spinner = 2131296307;
    public static final int action_bar_subtitle = 2131296308;
    public static final int action_bar_title = 2131296309;
    /**
     * Names that join two fragment names with _to_ are independent values; their number is not
     * derived from the fields they mention. For example, action_cameraFragment_to_editorFragment
     * is 2131296310, while cameraFragment is 2131296442 and editorFragment is 2131296540, each
     * fixed only by its own alphabetical position.
     */
    public static final int action_cameraFragment_to_editorFragment = 2131296310;
    public static final int action_cameraFragment_to_tagPreviewFragment = 2131296311;
    public static final int action_cameraFragment_to_tagsPreviewPagerFragment = 2131296312;
    /**
     * action_camera_settings follows the three action_cameraFragment names because, at the first
     * difference, the capital F sorts before the underscore.
     */
    public static final int action_camera_settings = 2131296313;
    public static final int action_change_alias = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_deleted_recently = 2131296317;
    public static final int action_divider = 2131296318;
    public static final int action_editorFragment_to_tagPreviewFragment = 2131296319;
    public static final int action_flash = 2131296320;
    public static final int action_formed_note_folders = 2131296321;
    public static final int action_formed_notes = 2131296322;
    public static final int action_geo_settings = 2131296323;
    public static final int action_image = 2131296324;
    public static final int action_import = 2131296325;
    public static final int action_importFoldersFragment_to_importPhotosFragment = 2131296326;
    public static final int action_importPhotosFragment_to_tagPreviewFragment = 2131296327;
    public static final int action_map = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_newNoteFragment_to_mapFragment = 2131296334;
    public static final int action_newNoteFragment_to_noteFragment = 2131296335;
    public static final int action_new_file_tags = 2131296336;
    public static final int action_new_note = 2131296337;
    public static final int action_noteFoldersFragment_to_formedNotesFragment = 2131296338;
    public static final int action_noteFragment_to_mapFragment = 2131296339;
    public static final int action_noteFragment_to_tagPreviewFragment = 2131296340;
    public static final int action_notesFragment_to_mapFragment = 2131296341;
    public static final int action_notesFragment_to_noteFragment = 2131296342;
    public static final int action_preview = 2131296343;
    public static final int action_quality = 2131296344;
    public static final int action_recentlyDeletedFragment_to_tagsPreviewPagerFragment = 2131296345;
    public static final int action_save = 2131296346;
    public static final int action_settings = 2131296347;
    public static final int action_settingsAccessFragment_to_settingsAccessChangeAliasFragment = 2131296348;
    public static final int action_settingsAccessFragment_to_settingsChangePatternFragment = 2131296349;
    public static final int action_settingsAccessFragment_to_settingsChangePinFragment = 2131296350;
    public static final int action_settingsAdditionalInfoFragment_to_settingsTemplateFragment = 2131296351;
    public static final int action_settingsFakeAccessFragment_to_settingsFakeChangePinFragment = 2131296352;
    public static final int action_settingsFragment_to_settingsAccessFragment = 2131296353;
    public static final int action_settingsFragment_to_settingsAdditionalInfoFragment = 2131296354;
    public static final int action_settingsFragment_to_settingsCameraFragment = 2131296355;
    public static final int action_settingsFragment_to_settingsFakeAccessFragment = 2131296356;
    public static final int action_settingsFragment_to_settingsGeoStampFormatFragment = 2131296357;
    public static final int action_settingsFragment_to_settingsTimeStampFormatFragment = 2131296358;
    public static final int action_settings_time_stamp = 2131296359;
    public static final int action_sketch = 2131296360;
    public static final int action_sketchFragment_to_newNoteFragment = 2131296361;
    public static final int action_sketchFragment_to_tagPreviewFragment = 2131296362;
    public static final int action_sketchFragment_to_tagsPreviewPagerFragment = 2131296363;
    public static final int action_support = 2131296364;
    public static final int action_tagInformationFragment_to_mapFragment = 2131296365;
    public static final int action_tagInformationFragment_to_tagsFragment = 2131296366;
    public static final int action_tagPreviewFragment_to_editorFragment = 2131296367;
    public static final int action_tagPreviewFragment_to_mapFragment = 2131296368;
    public static final int action_tagPreviewFragment_to_tagInformationFragment = 2131296369;
    public static final int action_tag_editor = 2131296370;
    public static final int action_tag_information = 2131296371;
    public static final int action_tag_pager = 2131296372;
    public static final int action_tag_preview = 2131296373;
    public static final int action_tags = 2131296374;
    public static final int action_tagsFilesFragment_to_newFileTagFragment = 2131296375;
    public static final int action_tagsFilesFragment_to_tagsFragment = 2131296376;
    public static final int action_tagsFragment_to_newFileTagFragment = 2131296377;
    public static final int action_tagsFragment_to_tagListActionsFragment = 2131296378;
    public static final int action_tagsFragment_to_tagPreviewFragment = 2131296379;
    public static final int action_tagsFragment_to_tagsAddToFileFragment = 2131296380;
    public static final int action_tagsFragment_to_tagsPreviewPagerFragment = 2131296381;
    public static final int action_tagsPreviewPagerFragment_to_editorFragment = 2131296382;
    public static final int action_tagsPreviewPagerFragment_to_tagInformationFragment = 2131296383;
    public static final int action_template = 2131296384;
    public static final int action_text = 2131296385;
    public static final int action_uploadedNoteFoldersFragment_to_notesFragment = 2131296386;
    /**
     * actions (2131296387) comes after the whole action_ block, since the underscore sorts below
     * the letter s. It is exactly one above action_uploadedNoteFoldersFragment_to_notesFragment,
     * the last name of that block.
     */
    public static final int actions = 2131296387;
    public static final int activity_chooser_view_content = 2131296388;
    public static final int add = 2131296389;
    public static final int additional_choose = 2131296390;
    public static final int additional_info_no = 2131296391;
    public static final int additional_info_yes = 2131296392;
    public static final int address_arrow = 2131296393;
    public static final int address_container = 2131296394;
    public static final int address_group = 2131296395;
    public static final int address_no = 2131296396;
    /**
     * Blank final: it gets no value here, and the compiler requires the static initializer to
     * assign it exactly once. The value assigned there, 2131296397, is the one the surrounding run
     * leaves open between address_no at 2131296396 and address_title at 2131296398. Unlike its
     * neighbours it is not a constant expression, so it cannot appear as a case label in a switch.
     */
    public static final int address_stamp;
    public static final int address_title = 2131296398;
    public static final int address_tv = 2131296399;
    public static final int address_yes = 2131296400;
    public static final int adjust_height = 2131296401;
    public static final int adjust_width = 2131296402;
    public static final int after_photo_action = 2131296403;
    public static final int after_photo_action_hint = 2131296404;
    public static final int after_photo_action_title = 2131296405;
    public static final int alertTitle = 2131296406;
    public static final int alias_name = 2131296407;
    public static final int all = 2131296408;
    public static final int altitude = 2131296409;
    public static final int altitude_icon = 2131296410;
    public static final int altitude_title = 2131296411;
    public static final int always = 2131296412;
    public static final int amu_text = 2131296413;
    public static final int arrow = 2131296414;
    public static final int arrow1 = 2131296415;
    public static final int arrow2 = 2131296416;
    public static final int arrow3 = 2131296417;
    public static final int arrow_one = 2131296418;
    public static final int arrow_two = 2131296419;
    public static final int arrow_view = 2131296420;
    public static final int async = 2131296421;
    public static final int auto = 2131296422;
    public static final int back = 2131296423;
    public static final int back_button = 2131296424;
    public static final int back_ring = 2131296425;
    public static final int backward_point = 2131296426;
    public static final int barrier = 2131296427;
    public static final int beginning = 2131296428;
    public static final int blocking = 2131296429;
    public static final int bottom = 2131296430;
    public static final int bottom_chooser = 2131296431;
    public static final int bottom_container = 2131296432;
    public static final int button = 2131296433;
    /**
     * buttonImage and buttonPanel come before the button_ names because capital letters sort below
     * the underscore: button is 2131296433, buttonImage is 2131296434, and button_back_action is
     * only 2131296436.
     */
    public static final int buttonImage = 2131296434;
    public static final int buttonPanel = 2131296435;
    public static final int button_back_action = 2131296436;
    public static final int button_crop_action = 2131296437;
    public static final int button_delete = 2131296438;
    public static final int button_draw_mode = 2131296439;
    public static final int button_info = 2131296440;
    public static final int button_rotate_action = 2131296441;
    /**
     * cameraFragment (2131296442) is an ordinary constant, while camera_view right after it is
     * assigned in the static initializer. The capital F sorting below the underscore is what keeps
     * this pair in this order.
     */
    public static final int cameraFragment = 2131296442;
    /**
     * Blank final assigned 2131296443, between cameraFragment and cancel_action. A read of it from
     * another class fetches the field at run time, which first triggers initialization of this
     * class. The value is not copied into the reader at compile time, so it can be changed here
     * without recompiling callers.
     */
    public static final int camera_view;
    public static final int cancel_action = 2131296444;
    public static final int center = 2131296445;
    public static final int center_horizontal = 2131296446;
    public static final int center_vertical = 2131296447;
    public static final int chains = 2131296448;
    public static final int change_address_hint = 2131296449;
    public static final int change_app_icon = 2131296450;
    public static final int change_fake_pin = 2131296451;
    public static final int change_pin = 2131296452;
    public static final int checkbox = 2131296453;
    public static final int checked = 2131296454;
    public static final int chronometer = 2131296455;
    public static final int clamp = 2131296456;
    public static final int clip_horizontal = 2131296457;
    public static final int clip_vertical = 2131296458;
    public static final int close_button = 2131296459;
    public static final int cluster_count = 2131296460;
    public static final int collapseActionView = 2131296461;
    public static final int color_picker_list = 2131296462;
    public static final int compass = 2131296463;
    public static final int compass_icon = 2131296464;
    public static final int compass_img = 2131296465;
    public static final int container = 2131296466;
    public static final int container_divider = 2131296467;
    public static final int container_divider_2 = 2131296468;
    public static final int container_question_one = 2131296469;
    public static final int container_question_two = 2131296470;
    public static final int container_template_settings = 2131296471;
    public static final int content = 2131296472;
    public static final int contentPanel = 2131296473;
    public static final int content_container = 2131296474;
    public static final int content_image = 2131296475;
    public static final int content_list = 2131296476;
    public static final int control_zoom_container = 2131296477;
    public static final int coordinates_arrow = 2131296478;
    public static final int coordinates_container = 2131296479;
    public static final int coordinates_group = 2131296480;
    public static final int coordinates_no = 2131296481;
    public static final int coordinates_yes = 2131296482;
    public static final int coordinator = 2131296483;
    public static final int create_template = 2131296484;
    public static final int create_text_template = 2131296485;
    public static final int current_color_container = 2131296486;
    public static final int current_tool = 2131296487;
    public static final int custom = 2131296488;
    public static final int customPanel = 2131296489;
    public static final int dark = 2131296490;
    public static final int dataBinding = 2131296491;
    public static final int data_container = 2131296492;
    public static final int date_container = 2131296493;
    public static final int decor_content_parent = 2131296494;
    public static final int default_activity_button = 2131296495;
    public static final int default_container = 2131296496;
    public static final int delete = 2131296497;
    public static final int deleted_list = 2131296498;
    public static final int description_arrow = 2131296499;
    public static final int description_container = 2131296500;
    public static final int design_bottom_sheet = 2131296501;
    public static final int design_menu_item_action_area = 2131296502;
    public static final int design_menu_item_action_area_stub = 2131296503;
    public static final int design_menu_item_text = 2131296504;
    public static final int design_navigation_view = 2131296505;
    public static final int dialog_button = 2131296506;
    public static final int dialog_cancel_btn = 2131296507;
    public static final int dialog_confirm_btn = 2131296508;
    public static final int dialog_container = 2131296509;
    public static final int dialog_content_view = 2131296510;
    public static final int dialog_image = 2131296511;
    public static final int dialog_title = 2131296512;
    public static final int dimensions = 2131296513;
    public static final int direct = 2131296514;
    public static final int disableHome = 2131296515;
    public static final int divider = 2131296516;
    /**
     * divider0 (2131296517) follows plain divider (2131296516), because a name sorts after any
     * shorter name that is its prefix.
     */
    public static final int divider0 = 2131296517;
    public static final int divider1 = 2131296518;
    public static final int divider2 = 2131296519;
    /**
     * divider2_3 (2131296520) sits between divider2 (2131296519) and divider3 (2131296521):
     * divider2 is its prefix, and 2 sorts before 3 at the position where it differs from divider3.
     */
    public static final int divider2_3 = 2131296520;
    public static final int divider3 = 2131296521;
    public static final int divider4 = 2131296522;
    public static final int divider5 = 2131296523;
    public static final int divider6 = 2131296524;
    public static final int divider7 = 2131296525;
    /**
     * divider_address begins the named dividers at 2131296526, after divider7, because every digit
     * sorts below the underscore.
     */
    public static final int divider_address = 2131296526;
    public static final int divider_coordinates = 2131296527;
    public static final int divider_description = 2131296528;
    public static final int divider_first = 2131296529;
    public static final int divider_header = 2131296530;
    public static final int divider_one = 2131296531;
    public static final int divider_template = 2131296532;
    public static final int divider_timestamp = 2131296533;
    public static final int divider_two = 2131296534;
    /**
     * Blank final assigned 2131296535 in the static initializer, which fills the gap between
     * divider_two and drawing_view. Because it is not a constant variable, it can't be used where
     * Java demands a constant expression, such as a switch case label or an int annotation
     * element.
     */
    public static final int drawer_layout;
    public static final int drawing_view = 2131296536;
    public static final int edit_one = 2131296537;
    public static final int edit_query = 2131296538;
    public static final int edit_two = 2131296539;
    public static final int editorFragment = 2131296540;
    public static final int end = 2131296541;
    public static final int end_padder = 2131296542;
    public static final int enterAlways = 2131296543;
    public static final int enterAlwaysCollapsed = 2131296544;
    public static final int enterValue = 2131296545;
    public static final int enter_first_value = 2131296546;
    /**
     * enter_message and enter_purpose are both blank finals. The static initializer gives them
     * 2131296547 and 2131296548, consecutive numbers that fill the gap between enter_first_value
     * at 2131296546 and enter_second_value at 2131296549.
     */
    public static final int enter_message;
    /**
     * Assigned 2131296548. Dropping its assignment from the static initializer would be a compile
     * error, since a blank static final must be definitely assigned there.
     */
    public static final int enter_purpose;
    public static final int enter_second_value = 2131296549;
    public static final int exitUntilCollapsed = 2131296550;
    public static final int expand_activities_button = 2131296551;
    public static final int expanded_menu = 2131296552;
    public static final int fake_choose = 2131296553;
    /**
     * Blank final given 2131296554 by the static initializer, between fake_choose and fill. A read
     * from another class forces initialization first, and the static initializer calls nothing
     * that could read it early, so outside code sees the assigned value rather than the default 0.
     */
    public static final int files_tv;
    public static final int fill = 2131296555;
    public static final int fillWithAnimation = 2131296556;
    public static final int fill_horizontal = 2131296557;
    public static final int fill_vertical = 2131296558;
    public static final int filled = 2131296559;
    public static final int first_action_button = 2131296560;
    public static final int first_radio_position = 2131296561;
    public static final int fixed = 2131296562;
    public static final int flash_title = 2131296563;
    public static final int flip_camera_button = 2131296564;
    /**
     * Blank final assigned 2131296565. The capital letter inside the name plays no part in its
     * place: focusView and folder_date already differ at c versus l.
     */
    public static final int focusView;
    public static final int folder_date = 2131296566;
    public static final int folder_list = 2131296567;
    public static final int folders_list = 2131296568;
    public static final int forever = 2131296569;
    public static final int forgot_password = 2131296570;
    public static final int forgot_password_pattern = 2131296571;
    public static final int forward_point = 2131296572;
    public static final int fragment_container_view_tag = 2131296573;
    public static final int frmBorder = 2131296574;
    public static final int front = 2131296575;
    public static final int geo_location_hint = 2131296576;
    /**
     * Blank final assigned 2131296577. As the shortest geo_stamp name, it precedes
     * geo_stamp_altitude (2131296578) and the other geo_stamp_ fields.
     */
    public static final int geo_stamp;
    public static final int geo_stamp_altitude = 2131296578;
    public static final int geo_stamp_container = 2131296579;
    public static final int geo_stamp_location = 2131296580;
    public static final int geo_stamp_orientation = 2131296581;
    public static final int geo_stamp_title = 2131296582;
    public static final int ghost_view = 2131296583;
    public static final int glide_custom_view_target_tag = 2131296584;
    public static final int gone = 2131296585;
    public static final int google_map_fragment = 2131296586;
    public static final int group_divider = 2131296587;
    public static final int groups = 2131296588;
    public static final int guideline = 2131296589;
    /**
     * guideline_center (2131296590) and the digit-suffixed guideline_center0 to guideline_center6
     * come first. guideline_center_2 follows at 2131296598, after guideline_center6, because the
     * underscore sorts above every digit. So guideline_center2 and guideline_center_2 are
     * different fields, with 2131296593 and 2131296598.
     */
    public static final int guideline_center = 2131296590;
    public static final int guideline_center0 = 2131296591;
    public static final int guideline_center1 = 2131296592;
    public static final int guideline_center2 = 2131296593;
    public static final int guideline_center3 = 2131296594;
    public static final int guideline_center4 = 2131296595;
    public static final int guideline_center5 = 2131296596;
    public static final int guideline_center6 = 2131296597;
    public static final int guideline_center_2 = 2131296598;
    public static final int guideline_center_address = 2131296599;
    public static final int guideline_center_coordinates = 2131296600;
    public static final int guideline_center_description = 2131296601;
    public static final int guideline_center_header = 2131296602;
    public static final int guideline_center_template = 2131296603;
    public static final int guideline_center_timestamp = 2131296604;
    public static final int guideline_one = 2131296605;
    public static final int guideline_two = 2131296606;
    public static final int header_arrow = 2131296607;
    public static final int header_container = 2131296608;
    public static final int heading_group = 2131296609;
    public static final int heading_title = 2131296610;
    public static final int height_bias = 2131296611;
    public static final int home = 2131296612;
    public static final int homeAsUp = 2131296613;
    public static final int hybrid = 2131296614;
    public static final int icon = 2131296615;
    public static final int icon_group = 2131296616;
    public static final int icon_only = 2131296617;
    public static final int ifRoom = 2131296618;
    public static final int image = 2131296619;
    /**
     * Blank final assigned 2131296620 in the static initializer, between image (2131296619) and
     * imgPhotoEditorClose (2131296621); image_ sorts before imgP because e precedes g.
     */
    public static final int image_container;
    public static final int imgPhotoEditorClose = 2131296621;
    public static final int imgPhotoEditorImage = 2131296622;
    public static final int imgTextEdit = 2131296623;
    public static final int importFoldersFragment = 2131296624;
    public static final int importPhotosFragment = 2131296625;
    /**
     * Blank final assigned 2131296626, one below info. Reads of it go through the field at run
     * time, not through a value inlined into the reader.
     */
    public static final int indicator_dots;
    public static final int info = 2131296627;
    public static final int invisible = 2131296628;
    public static final int italic = 2131296629;
    public static final int item_power_menu_icon = 2131296630;
    public static final int item_power_menu_layout = 2131296631;
    public static final int item_power_menu_title = 2131296632;
    public static final int item_touch_helper_previous_elevation = 2131296633;
    public static final int labeled = 2131296634;
    public static final int largeLabel = 2131296635;
    public static final int layer_btn = 2131296636;
    /**
     * Blank final assigned 2131296637, between layer_btn and left. It takes part in the same
     * one-apart numbering as the constants around it, even though its value is only set during
     * class initialization.
     */
    public static final int layer_iv;
    public static final int left = 2131296638;
    public static final int light = 2131296639;
    public static final int line1 = 2131296640;
    public static final int line3 = 2131296641;
    public static final int line_hint = 2131296642;
    public static final int line_number = 2131296643;
    public static final int listMode = 2131296644;
    public static final int list_item = 2131296645;
    public static final int location_btn = 2131296646;
    public static final int location_container = 2131296647;
    public static final int location_icon = 2131296648;
    public static final int location_mark = 2131296649;
    public static final int location_title = 2131296650;
    /**
     * lockScreenActivity (2131296651) precedes lock_graph because its capital S sorts below the
     * underscore.
     */
    public static final int lockScreenActivity = 2131296651;
    public static final int lock_graph = 2131296652;
    public static final int mainActivity = 2131296653;
    public static final int main_graph = 2131296654;
    public static final int main_title = 2131296655;
    public static final int mapFragment = 2131296656;
    public static final int map_container = 2131296657;
    /**
     * Blank final assigned 2131296658 by the static initializer, one above map_container
     * (2131296657). Giving it a number already held by another field would make both names yield
     * the same value, breaking the one-name-one-value rule the rest of the run keeps.
     */
    public static final int map_scheme_view;
    public static final int marker_image = 2131296659;
    public static final int masked = 2131296660;
    public static final int media_actions = 2131296661;
    public static final int message = 2131296662;
    public static final int metro_container = 2131296663;
    public static final int middle = 2131296664;
    public static final int mini = 2131296665;
    public static final int mirror = 2131296666;
    public static final int more_button = 2131296667;
    public static final int mtrl_child_content_container = 2131296668;
    public static final int mtrl_internal_children_alpha_tag = 2131296669;
    public static final int multiply = 2131296670;
    public static final int name_container = 2131296671;
    public static final int nav_controller_view_tag = 2131296672;
    public static final int nav_host_fragment = 2131296673;
    public static final int nav_host_fragment_container = 2131296674;
    public static final int nav_lock_fragment = 2131296675;
    /**
     * Blank final assigned 2131296676. navigationView sorts after nav_lock_fragment because i
     * sorts above the underscore, and before navigation_header_container because V sorts below it.
     */
    public static final int navigationView;
    public static final int navigation_header_container = 2131296677;
    public static final int never = 2131296678;
    public static final int newFileTagFragment = 2131296679;
    public static final int newNoteFragment = 2131296680;
    public static final int new_button_container = 2131296681;
    /**
     * Blank final assigned 2131296682, directly below next_text at 2131296683.
     */
    public static final int next_container;
    public static final int next_text = 2131296683;
    public static final int none = 2131296684;
    public static final int normal = 2131296685;
    public static final int noteFoldersFragment = 2131296686;
    public static final int noteFragment = 2131296687;
    public static final int note_action = 2131296688;
    public static final int note_address = 2131296689;
    public static final int note_count = 2131296690;
    public static final int note_date = 2131296691;
    public static final int note_header = 2131296692;
    public static final int note_information_container = 2131296693;
    public static final int note_list = 2131296694;
    public static final int note_location = 2131296695;
    public static final int note_name = 2131296696;
    public static final int notesFragment = 2131296697;
    public static final int notification_background = 2131296698;
    public static final int notification_main_column = 2131296699;
    public static final int notification_main_column_container = 2131296700;
    public static final int off = 2131296701;
    public static final int on = 2131296702;
    /**
     * onAttachStateChangeListener (2131296703) and onDateChanged follow on (2131296702) because on
     * is a prefix of both; like every other field they are plain ints.
     */
    public static final int onAttachStateChangeListener = 2131296703;
    public static final int onDateChanged = 2131296704;
    public static final int orientation_title = 2131296705;
    public static final int original_photo = 2131296706;
    public static final int outline = 2131296707;
    public static final int packed = 2131296708;
    public static final int pager = 2131296709;
    public static final int parallax = 2131296710;
    public static final int parent = 2131296711;
    public static final int parentPanel = 2131296712;
    public static final int parent_matrix = 2131296713;
    /**
     * Blank final assigned 2131296714, between parent_matrix and percent: par sorts before pat,
     * and pat sorts before per.
     */
    public static final int pattern_lock_view;
    public static final int percent = 2131296715;
    /**
     * Blank final assigned 2131296716, so it sits between percent (2131296715) and photo_count
     * (2131296717), because the capital E sorts below the underscore.
     */
    public static final int photoEditorView;
    public static final int photo_count = 2131296717;
    public static final int photo_list = 2131296718;
    public static final int pin = 2131296719;
    public static final int pinFragment = 2131296720;
    /**
     * Blank final assigned 2131296721. pin (2131296719) and pinFragment (2131296720) precede it
     * because pin is a prefix of both and F sorts below the underscore.
     */
    public static final int pin_view;
    public static final int point_finish = 2131296722;
    public static final int point_start = 2131296723;
    public static final int position_accuracy = 2131296724;
    public static final int power_background = 2131296725;
    public static final int power_menu_card = 2131296726;
    public static final int power_menu_listView = 2131296727;
    /**
     * Blank final assigned 2131296728, the value just below preview_image, whose name extends this
     * one.
     */
    public static final int preview;
    public static final int preview_image = 2131296729;
    public static final int progress_circular = 2131296730;
    public static final int progress_container = 2131296731;
    public static final int progress_horizontal = 2131296732;
    public static final int protect_access_hint = 2131296733;
    public static final int protect_access_title = 2131296734;
    public static final int protect_access_type_title = 2131296735;
    public static final int protect_choose = 2131296736;
    public static final int protect_fake_screen_no = 2131296737;
    public static final int protect_fake_screen_yes = 2131296738;
    public static final int protect_pattern_access = 2131296739;
    public static final int protect_pin_access = 2131296740;
    public static final int protect_screen_no = 2131296741;
    public static final int protect_screen_yes = 2131296742;
    public static final int purchaseFragment = 2131296743;
    public static final int question_one = 2131296744;
    public static final int question_two = 2131296745;
    public static final int radio = 2131296746;
    public static final int radio_group = 2131296747;
    public static final int recentlyDeletedFragment = 2131296748;
    public static final int recycle_title = 2131296749;
    public static final int redEye = 2131296750;
    public static final int remove_button = 2131296751;
    public static final int repeat = 2131296752;
    public static final int restore = 2131296753;
    public static final int right = 2131296754;
    public static final int right_icon = 2131296755;
    public static final int right_side = 2131296756;
    /**
     * Blank final assigned 2131296757, between right_side and sandwich_button.
     */
    public static final int root;
    public static final int sandwich_button = 2131296758;
    public static final int satellite = 2131296759;
    public static final int save_action_group = 2131296760;
    public static final int save_after_photo = 2131296761;
    public static final int save_image_matrix = 2131296762;
    public static final int save_in_app = 2131296763;
    public static final int save_non_transition_alpha = 2131296764;
    public static final int save_on_device = 2131296765;
    public static final int save_photo_hint = 2131296766;
    public static final int save_scale_type = 2131296767;
    public static final int screen = 2131296768;
    public static final int scroll = 2131296769;
    public static final int scrollIndicatorDown = 2131296770;
    public static final int scrollIndicatorUp = 2131296771;
    public static final int scrollView = 2131296772;
    public static final int scrollable = 2131296773;
    public static final int search_badge = 2131296774;
    public static final int search_bar = 2131296775;
    public static final int search_button = 2131296776;
    public static final int search_close_btn = 2131296777;
    public static final int search_edit_frame = 2131296778;
    public static final int search_go_btn = 2131296779;
    public static final int search_mag_icon = 2131296780;
    public static final int search_plate = 2131296781;
    public static final int search_src_text = 2131296782;
    /**
     * Blank final assigned 2131296783, following search_src_text and preceding search_voice_btn,
     * since vi sorts before vo.
     */
    public static final int search_view;
    public static final int search_voice_btn = 2131296784;
    public static final int second_action_button = 2131296785;
    public static final int second_radio_position = 2131296786;
    public static final int select_all = 2131296787;
    public static final int select_dialog_listview = 2131296788;
    public static final int select_tool = 2131296789;
    public static final int selected = 2131296790;
    public static final int selected_img = 2131296791;
    public static final int selected_sheet = 2131296792;
    public static final int selection_hint = 2131296793;
    public static final int selection_mod = 2131296794;
    public static final int selection_title = 2131296795;
    public static final int setting_list = 2131296796;
    public static final int setting_title = 2131296797;
    /**
     * The camel-case settings fragment names, from 2131296798 to 2131296810, all come before the
     * settings_ names that start at 2131296811, since capital letters sort below the underscore.
     * setting_title (2131296797) precedes both groups because its underscore is compared against
     * an s.
     */
    public static final int settingsAccessChangeAliasFragment = 2131296798;
    public static final int settingsAccessFragment = 2131296799;
    public static final int settingsAdditionalInfoFragment = 2131296800;
    public static final int settingsCameraFragment = 2131296801;
    public static final int settingsChangePatternFragment = 2131296802;
    public static final int settingsChangePinFragment = 2131296803;
    /**
     * Its name extends settingsChangePinFragment, so it sorts directly after that field and sits
     * one above it, at 2131296804.
     */
    public static final int settingsChangePinFragmentNew = 2131296804;
    public static final int settingsFakeAccessFragment = 2131296805;
    public static final int settingsFakeChangePinFragment = 2131296806;
    public static final int settingsFragment = 2131296807;
    public static final int settingsGeoStampFormatFragment = 2131296808;
    public static final int settingsTemplateFragment = 2131296809;
    public static final int settingsTimeStampFormatFragment = 2131296810;
    public static final int settings_flash_auto = 2131296811;
    public static final int settings_flash_off = 2131296812;
    public static final int settings_flash_on = 2131296813;
    public static final int settings_full_format = 2131296814;
    public static final int settings_geo_stamp = 2131296815;
    public static final int settings_medium_format = 2131296816;
    public static final int settings_off_altitude = 2131296817;
    public static final int settings_off_geolocation = 2131296818;
    public static final int settings_off_location = 2131296819;
    public static final int settings_off_orientation = 2131296820;
    public static final int settings_on_altitude = 2131296821;
    public static final int settings_on_geolocation = 2131296822;
    public static final int settings_on_location = 2131296823;
    public static final int settings_on_orientation = 2131296824;
    public static final int settings_quality_high = 2131296825;
    public static final int settings_quality_low = 2131296826;
    public static final int settings_quality_normal = 2131296827;
    public static final int settings_short_format = 2131296828;
    public static final int share_button = 2131296829;
    public static final int shortcut = 2131296830;
    public static final int showCustom = 2131296831;
    public static final int showHome = 2131296832;
    public static final int showTitle = 2131296833;
    public static final int size_picker_list = 2131296834;
    public static final int sketchFragment = 2131296835;
    public static final int sketch_list = 2131296836;
    public static final int smallLabel = 2131296837;
    public static final int snackbar_action = 2131296838;
    public static final int snackbar_text = 2131296839;
    public static final int snap = 2131296840;
    public static final int snapMargins = 2131296841;
    public static final int sort_button = 2131296842;
    public static final int source_image = 2131296843;
    public static final int spacer = 2131296844;
    public static final int split_action_bar = 2131296845;
    public static final int spread = 2131296846;
    public static final int spread_inside = 2131296847;
    public static final int square = 2131296848;
    public static final int src_atop = 2131296849;
    public static final int src_in = 2131296850;
    public static final int src_over = 2131296851;
    public static final int standard = 2131296852;
    public static final int start = 2131296853;
    public static final int status_bar_latest_event_content = 2131296854;
    public static final int status_information_container = 2131296855;
    public static final int stretch = 2131296856;
    public static final int submenuarrow = 2131296857;
    public static final int submit_area = 2131296858;
    public static final int supportFragment = 2131296859;
    public static final int swipe_layout = 2131296860;
    public static final int tabMode = 2131296861;
    public static final int tabs_main = 2131296862;
    /**
     * tagInformationFragment, tagListActionsFragment and tagPreviewFragment (2131296863 to
     * 2131296865) come before the tag_ names because their capitals sort below the underscore. The
     * tags names, from 2131296880 on, come after the tag_ names because s sorts above the
     * underscore.
     */
    public static final int tagInformationFragment = 2131296863;
    public static final int tagListActionsFragment = 2131296864;
    public static final int tagPreviewFragment = 2131296865;
    public static final int tag_accessibility_actions = 2131296866;
    public static final int tag_accessibility_clickable_spans = 2131296867;
    public static final int tag_accessibility_heading = 2131296868;
    public static final int tag_accessibility_pane_title = 2131296869;
    public static final int tag_address = 2131296870;
    public static final int tag_date = 2131296871;
    public static final int tag_file_name = 2131296872;
    public static final int tag_files = 2131296873;
    public static final int tag_information = 2131296874;
    public static final int tag_name = 2131296875;
    public static final int tag_screen_reader_focusable = 2131296876;
    public static final int tag_transition_group = 2131296877;
    public static final int tag_unhandled_key_event_manager = 2131296878;
    public static final int tag_unhandled_key_listeners = 2131296879;
    public static final int tagsAddToFileFragment = 2131296880;
    public static final int tagsFilesFragment = 2131296881;
    public static final int tagsFragment = 2131296882;
    public static final int tagsPreviewPagerFragment = 2131296883;
    public static final int tags_list = 2131296884;
    /**
     * Blank final assigned 2131296885, between tags_list (2131296884) and template_arrow
     * (2131296886): tag sorts before tak, and ta before te.
     */
    public static final int take_picture;
    public static final int template_arrow = 2131296886;
    public static final int template_configuration_title = 2131296887;
    public static final int template_container = 2131296888;
    public static final int template_coordinate_title = 2131296889;
    public static final int template_heading = 2131296890;
    public static final int template_heading_configuration = 2131296891;
    public static final int template_heading_no = 2131296892;
    public static final int template_heading_yes = 2131296893;
    public static final int template_list = 2131296894;
    public static final int template_name = 2131296895;
    public static final int template_name_container = 2131296896;
    public static final int template_number = 2131296897;
    public static final int template_time_stamp_title = 2131296898;
    public static final int template_usage_hint = 2131296899;
    public static final int template_usage_title = 2131296900;
    public static final int template_value = 2131296901;
    public static final int terrain = 2131296902;
    public static final int text = 2131296903;
    public static final int text2 = 2131296904;
    public static final int textSpacerNoButtons = 2131296905;
    public static final int textSpacerNoTitle = 2131296906;
    public static final int textStart = 2131296907;
    public static final int textWatcher = 2131296908;
    public static final int text_input_password_toggle = 2131296909;
    public static final int text_template_list = 2131296910;
    public static final int textinput_counter = 2131296911;
    public static final int textinput_error = 2131296912;
    public static final int textinput_helper_text = 2131296913;
    public static final int textureView = 2131296914;
    public static final int third_action_button = 2131296915;
    public static final int time = 2131296916;
    public static final int time_stamp_arrow = 2131296917;
    public static final int time_stamp_container = 2131296918;
    public static final int time_stamp_group = 2131296919;
    public static final int time_stamp_no = 2131296920;
    public static final int time_stamp_yes = 2131296921;
    public static final int title = 2131296922;
    public static final int titleDividerNoCustom = 2131296923;
    public static final int title_template = 2131296924;
    public static final int tool_picker_list = 2131296925;
    public static final int top = 2131296926;
    public static final int topPanel = 2131296927;
    public static final int top_description = 2131296928;
    public static final int torch = 2131296929;
    public static final int touch_outside = 2131296930;
    public static final int transition_current_scene = 2131296931;
    public static final int transition_layout_save = 2131296932;
    public static final int transition_position = 2131296933;
    public static final int transition_scene_layoutid_cache = 2131296934;
    public static final int transition_transform = 2131296935;
    public static final int tvPhotoEditorText = 2131296936;
    public static final int unchecked = 2131296937;
    public static final int uniform = 2131296938;
    public static final int unlabeled = 2131296939;
    public static final int up = 2131296940;
    public static final int upload_button = 2131296941;
    public static final int upload_count = 2131296942;
    public static final int upload_photo = 2131296943;
    public static final int upload_status_hint = 2131296944;
    public static final int uploadedNoteFoldersFragment = 2131296945;
    public static final int url_list = 2131296946;
    public static final int useLogo = 2131296947;
    public static final int video = 2131296948;
    public static final int view_after_photo = 2131296949;
    public static final int view_offset_helper = 2131296950;
    /**
     * Blank final assigned 2131296951, the largest of the 22 values set in the static initializer.
     * It lies between view_offset_helper and visible.
     */
    public static final int view_pager;
    public static final int visible = 2131296952;
    public static final int visible_removing_fragment_view_tag = 2131296953;
    public static final int waiting = 2131296954;
    public static final int webview = 2131296955;
    public static final int wide = 2131296956;
    public static final int width_bias = 2131296957;
    public static final int window = 2131296958;
    public static final int withText = 2131296959;
    public static final int with_stamp_photo = 2131296960;
    public static final int wrap = 2131296961;
    public static final int wrap_content = 2131296962;
    /**
     * Highest value in the class, 2131296963, because z sorts last. It is exactly 707 above ALT,
     * which matches 708 fields numbered one apart.
     */
    public static final int zoom_divider = 2131296963;

    // Эти идентификаторы задаются при инициализации класса, а не как константы времени компиляции
    static {
        // Each blank final is assigned exactly once here; the compiler rejects both a missing and
        // a second assignment. None of these statements reads another field, so their order has no
        // effect on the results. The block runs once, on first initialization of the class, and
        // reading only constant fields such as ALT does not trigger it.
        address_stamp = 2131296397;
        camera_view = 2131296443;
        drawer_layout = 2131296535;
        enter_message = 2131296547;
        enter_purpose = 2131296548;
        files_tv = 2131296554;
        focusView = 2131296565;
        geo_stamp = 2131296577;
        image_container = 2131296620;
        indicator_dots = 2131296626;
        layer_iv = 2131296637;
        // Each number assigned here is the one that its field's alphabetical place calls for. For
        // example, map_scheme_view takes 2131296658, one above map_container, so the class as a
        // whole still has no repeated value.
        map_scheme_view = 2131296658;
        navigationView = 2131296676;
        next_container = 2131296682;
        pattern_lock_view = 2131296714;
        photoEditorView = 2131296716;
        pin_view = 2131296721;
        preview = 2131296728;
        root = 2131296757;
        search_view = 2131296783;
        take_picture = 2131296885;
        // The assigned values span 2131296397 for address_stamp up to 2131296951 for view_pager,
        // all inside the range the constants already cover.
        view_pager = 2131296951;
    }
}

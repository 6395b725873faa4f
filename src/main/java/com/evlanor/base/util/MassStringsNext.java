/*
 * Holds a table of String constants, one per field, each computed when the interface is
 * initialized by passing an int array literal and an int key to StringDecoder.decodeXor and
 * storing whatever it returns. Code elsewhere reads these fields directly, or through classes that
 * implement the interface. The only literal value is EMPTY_STRING, a compile-time constant that is
 * inlined where it is used. The first read of any other field initializes the whole interface,
 * which runs every decodeXor call in the order the fields appear. The fields share no state with
 * each other, and none of them depends on another field's value.
 */
package com.evlanor.base.util;

import com.evlanor.base.StringDecoder;

/**
 * The interface has no methods, so it is never instantiated and only serves as a holder of fields,
 * each implicitly public, static and final. Because it declares no default methods, initializing a
 * class that implements it does not initialize the interface. That happens only when one of its
 * decoded fields is first read.
 */
public interface MassStringsNext {

    /**
     * A literal initializer makes this a constant variable, so javac copies the value into every
     * class that reads it. Reading it therefore never triggers interface initialization or any
     * decodeXor call. Changing the literal also has no effect on callers until they are
     * recompiled.
     */
    String EMPTY_STRING = "";

    /**
     * The first initializer the JVM runs when the interface initializes. If decodeXor throws here
     * or in any later field, initialization fails as a whole. The first access then raises
     * ExceptionInInitializerError, and every later access to any decoded field raises
     * NoClassDefFoundError, so one bad entry makes the whole table unusable.
     */
    String https_format_1 = StringDecoder.decodeXor(new int[] {142, 146, 146, 150, 149, 220, 201, 201, 195, 149, 230}, 230);
    /**
     * Not a compile-time constant, because its value comes from a method call. It therefore cannot
     * appear as a switch case label or as an annotation element value, and it is read at run time
     * rather than inlined. LOG_TAG_1, LOG_TAG_2 and the other tag-like fields have their own
     * arrays and keys, so no two of them can be assumed equal.
     */
    String LOG_TAG = StringDecoder.decodeXor(new int[] {248, 212, 198, 198, 224, 229, 181}, 181);
    /**
     * Each array literal is built once, while its field's initializer runs, and is handed straight
     * to decodeXor. This interface keeps no reference to the array, so the stored String is the
     * only lasting result of the call.
     */
    String ready_to_init_user_payment_sdk = StringDecoder.decodeXor(new int[] {24, 47, 43, 46, 51, 106, 62, 37, 106, 35, 36, 35, 62, 106, 62, 34, 47, 106, 31, 57, 47, 56, 26, 43, 51, 39, 47, 36, 62, 25, 14, 1, 74}, 74);
    /**
     * Keys differ from field to field, and a field's value depends on both its array and its key.
     * Editing either one changes only that field. Since the mapping lives in StringDecoder, the
     * only way to confirm the new value is to run decodeXor on the edited pair.
     */
    String init_user_payment_fail_missing_host = StringDecoder.decodeXor(new int[] {234, 205, 202, 215, 131, 214, 208, 198, 209, 131, 211, 194, 218, 206, 198, 205, 215, 131, 197, 194, 202, 207, 143, 131, 206, 202, 208, 208, 202, 205, 196, 131, 203, 204, 208, 215, 163}, 163);

    /**
     * Initializers run in the order the fields are written, one decodeXor call per field, exactly
     * once per class loader. Class initialization is guarded by the JVM's initialization lock. A
     * thread that touches the interface while another thread is initializing it waits, and then
     * sees every field fully assigned.
     */
    String user_payment_debug = StringDecoder.decodeXor(new int[] {220, 250, 236, 251, 169, 249, 232, 240, 228, 236, 231, 253, 169, 172, 250, 137}, 137);
    /**
     * Because each field is final and String is immutable, the value fixed at initialization
     * cannot change at run time. Code that needs a different value must use its own variable
     * instead of reassigning this one.
     */
    String health_is = StringDecoder.decodeXor(new int[] {169, 132, 128, 141, 149, 137, 193, 136, 146, 193, 196, 146, 225}, 225);
    /**
     * Declared like its neighbours: an array and a key go to decodeXor, and the returned reference
     * becomes the field's value. Nothing in this interface checks that the result is non-null or
     * non-empty, so callers get exactly what decodeXor returns.
     */
    String init_catch_unknown_exception = StringDecoder.decodeXor(new int[] {99, 68, 67, 94, 10, 73, 75, 94, 73, 66, 10, 95, 68, 65, 68, 69, 93, 68, 10, 79, 82, 73, 79, 90, 94, 67, 69, 68, 42}, 42);

    /**
     * filename_item and sp_key_item are separate decodings with unrelated keys. If code elsewhere
     * relies on them as a pair, a change to one does not carry over to the other, and both entries
     * must be edited together.
     */
    String filename_item = StringDecoder.decodeXor(new int[] {63, 51, 33, 33, 45, 59, 38, 55, 63, 114}, 114);
    String sp_key_item = StringDecoder.decodeXor(new int[] {126, 125, 114, 102, 104, 116, 114, 100, 121, 104, 96, 45}, 45);

    /**
     * init_item_result_json and init_item_decoded_string sit next to each other but share no key
     * and no array. Their order here matters only for the order in which their decodeXor calls run
     * during initialization.
     */
    String init_item_result_json = StringDecoder.decodeXor(new int[] {74, 109, 106, 119, 74, 119, 102, 110, 35, 106, 119, 102, 110, 81, 102, 112, 118, 111, 119, 73, 112, 108, 109, 57, 35, 38, 112, 56, 3}, 3);
    String init_item_decoded_string = StringDecoder.decodeXor(new int[] {14, 41, 46, 51, 14, 51, 34, 42, 103, 35, 34, 36, 40, 35, 34, 35, 20, 51, 53, 46, 41, 32, 125, 103, 98, 52, 124, 71}, 71);

    /**
     * This block holds eight fields whose names begin with auto_login_. Each has its own key and
     * array, and nothing in this interface groups them, so the shared prefix is purely a naming
     * choice.
     */
    String auto_login_success_check_login = StringDecoder.decodeXor(new int[] {32, 20, 21, 14, 45, 14, 6, 8, 15, 65, 18, 20, 2, 2, 4, 18, 18, 65, 8, 15, 65, 2, 9, 4, 2, 10, 45, 14, 6, 8, 15, 97}, 97);
    String auto_login_check_login_fail = StringDecoder.decodeXor(new int[] {181, 129, 128, 155, 184, 155, 147, 157, 154, 212, 151, 156, 145, 151, 159, 212, 152, 155, 147, 157, 154, 212, 146, 149, 157, 152, 212, 131, 157, 128, 156, 212, 209, 135, 244}, 244);
    String auto_login_try_device_login_without_googleplay = StringDecoder.decodeXor(new int[] {127, 75, 74, 81, 114, 81, 89, 87, 80, 30, 74, 76, 71, 30, 74, 81, 30, 82, 81, 89, 87, 80, 30, 73, 87, 74, 86, 30, 90, 91, 72, 87, 93, 91, 30, 73, 87, 74, 86, 81, 75, 74, 30, 121, 81, 81, 89, 82, 91, 110, 82, 95, 71, 62}, 62);

    /**
     * Blank lines between blocks only affect layout. The fields inside and outside a block are
     * initialized in one continuous sequence, in the order they appear in the source.
     */
    String auto_login_try_googleplay = StringDecoder.decodeXor(new int[] {168, 156, 157, 134, 165, 134, 142, 128, 135, 201, 157, 155, 144, 201, 157, 134, 201, 133, 134, 142, 128, 135, 201, 158, 128, 157, 129, 201, 174, 134, 134, 142, 133, 140, 185, 133, 136, 144, 233}, 233);
    String auto_login_googleplay_success_bind_device = StringDecoder.decodeXor(new int[] {155, 175, 174, 181, 150, 181, 189, 179, 180, 250, 157, 181, 181, 189, 182, 191, 138, 182, 187, 163, 250, 150, 181, 189, 179, 180, 250, 169, 175, 185, 185, 191, 169, 169, 250, 187, 180, 190, 250, 174, 168, 163, 250, 174, 181, 250, 184, 179, 180, 190, 250, 173, 179, 174, 178, 250, 190, 191, 172, 179, 185, 191, 218}, 218);
    String auto_login_bind_device_success = StringDecoder.decodeXor(new int[] {160, 148, 149, 142, 173, 142, 134, 136, 143, 193, 131, 136, 143, 133, 193, 150, 136, 149, 137, 193, 133, 132, 151, 136, 130, 132, 193, 146, 148, 130, 130, 132, 146, 146, 225}, 225);
    String auto_login_bind_device_fail = StringDecoder.decodeXor(new int[] {207, 251, 250, 225, 194, 225, 233, 231, 224, 174, 236, 231, 224, 234, 174, 249, 231, 250, 230, 174, 234, 235, 248, 231, 237, 235, 174, 232, 239, 231, 226, 174, 171, 253, 142}, 142);
    String auto_login_googleplay_fail_device_login = StringDecoder.decodeXor(new int[] {226, 214, 215, 204, 239, 204, 196, 202, 205, 131, 207, 204, 196, 202, 205, 131, 212, 202, 215, 203, 131, 228, 204, 204, 196, 207, 198, 243, 207, 194, 218, 131, 197, 194, 202, 207, 131, 194, 205, 199, 131, 215, 209, 218, 131, 199, 198, 213, 202, 192, 198, 131, 239, 204, 196, 202, 205, 131, 134, 208, 163}, 163);

    /**
     * getting_login_params_success and getting_login_params_fail form a name pair. Their values
     * are independent, so code that picks one by outcome gets whichever String decodeXor produced
     * for that entry.
     */
    String getting_login_params_success = StringDecoder.decodeXor(new int[] {113, 83, 66, 66, 95, 88, 81, 22, 90, 89, 81, 95, 88, 22, 70, 87, 68, 87, 91, 69, 22, 69, 67, 85, 85, 83, 69, 69, 22, 19, 69, 54}, 54);
    String getting_login_params_fail = StringDecoder.decodeXor(new int[] {79, 109, 124, 124, 97, 102, 111, 40, 100, 103, 111, 97, 102, 40, 120, 105, 122, 105, 101, 123, 40, 110, 105, 97, 100, 40, 45, 123, 8}, 8);

    /**
     * test_login and the fields after it up to sdk_not_init use keys that differ from one another.
     * A key that repeats elsewhere in the interface does not link the two fields, since each
     * decodeXor call receives only its own array and key.
     */
    String test_login = StringDecoder.decodeXor(new int[] {79, 126, 104, 111, 59, 119, 116, 124, 114, 117, 59, 62, 104, 27}, 27);
    String more_than_one_methods = StringDecoder.decodeXor(new int[] {203, 233, 244, 227, 166, 242, 238, 231, 232, 166, 233, 232, 227, 166, 235, 227, 242, 238, 233, 226, 245, 134}, 134);
    String start_payment = StringDecoder.decodeXor(new int[] {225, 198, 211, 192, 198, 226, 211, 203, 223, 215, 220, 198, 146, 151, 193, 146, 151, 193, 178}, 178);
    /**
     * env_cporder_separator has one of the shortest arrays in the interface. Whatever splits or
     * joins text with it elsewhere depends entirely on what decodeXor returns for these four
     * elements.
     */
    String env_cporder_separator = StringDecoder.decodeXor(new int[] {222, 222, 222, 253}, 253);
    String consume_item = StringDecoder.decodeXor(new int[] {246, 218, 219, 198, 192, 216, 208, 252, 193, 208, 216, 149, 144, 198, 181}, 181);
    String sdk_not_init = StringDecoder.decodeXor(new int[] {60, 43, 36, 79, 7, 14, 28, 79, 1, 0, 27, 79, 6, 1, 6, 27, 111}, 111);

    /**
     * parse is read like every other decoded field. A first access from any thread is enough to
     * pull in the whole table if the interface is not yet initialized.
     */
    String parse = StringDecoder.decodeXor(new int[] {23, 38, 53, 52, 34, 103, 106, 103, 98, 52, 71}, 71);

    /**
     * massfile_name and mass_key are declared as a name pair but are decoded independently.
     * Neither initializer reads the other field, so their relative order here has no effect on
     * their values.
     */
    String massfile_name = StringDecoder.decodeXor(new int[] {173, 129, 147, 147, 179, 164, 171, 181, 147, 133, 146, 176, 129, 153, 141, 133, 142, 148, 224}, 224);
    String mass_key = StringDecoder.decodeXor(new int[] {110, 98, 99, 121, 104, 117, 121, 89, 98, 102, 104, 99, 13}, 13);

    String save_token_to_disk = StringDecoder.decodeXor(new int[] {45, 31, 8, 27, 94, 10, 17, 21, 27, 16, 94, 10, 17, 94, 26, 23, 13, 21, 126}, 126);
    /**
     * The spaces inside this array literal have no effect on the values it holds. The literal is
     * read the same way as the compact ones around it.
     */
    String find_token_in_cache = StringDecoder.decodeXor(new int[] { 195, 236, 235, 225, 165, 241, 234, 238, 224, 235, 165, 236, 235, 165, 230, 228, 230, 237, 224, 165, 160, 246, 133 }, 133);
    String no_cache_find = StringDecoder.decodeXor(new int[] {110, 79, 0, 67, 65, 67, 72, 69, 0, 70, 73, 78, 68, 32}, 32);
    
    /**
     * ready_to_init, mass_get_status and not_init follow the same pattern. An exception from any
     * one of these calls would stop the initializers that follow it from running at all.
     */
    String ready_to_init = StringDecoder.decodeXor(new int[] {67, 84, 80, 85, 72, 17, 69, 94, 17, 88, 95, 88, 69, 17, 69, 89, 84, 17, 20, 66, 17, 20, 66, 49}, 49);
    String mass_get_status = StringDecoder.decodeXor(new int[] {249, 175, 230, 249, 175, 240, 220}, 220);
    String not_init = StringDecoder.decodeXor(new int[] {168, 169, 178, 230, 175, 168, 175, 178, 198}, 198);

    /**
     * show_with_timeout and no_init_and_wait are plain String constants. This interface does not
     * impose any timing or ordering on the callers that read them; only the initialization order
     * of the fields themselves is fixed.
     */
    String show_with_timeout = StringDecoder.decodeXor(new int[] {166, 240, 163, 240, 235, 236, 244, 163, 244, 234, 247, 235, 163, 247, 234, 238, 230, 236, 246, 247, 185, 163, 166, 229, 131}, 131);
    String no_init_and_wait = StringDecoder.decodeXor(new int[] {241, 167, 244, 186, 187, 244, 189, 186, 189, 160, 244, 181, 186, 176, 244, 163, 181, 189, 160, 212}, 212);
    
    /**
     * delay_run_show and the two load_and_* fields close this block. Their keys differ from those
     * of the show_* fields above, so their values cannot be derived from those entries.
     */
    String delay_run_show = StringDecoder.decodeXor(new int[] {223, 137, 218, 158, 159, 150, 155, 131, 218, 136, 143, 148, 218, 137, 146, 149, 141, 218, 223, 137, 218, 223, 137, 250}, 250);
    String load_and_wait = StringDecoder.decodeXor(new int[] {111, 57, 106, 38, 37, 43, 46, 106, 43, 36, 46, 106, 61, 43, 35, 62, 74}, 74);
    String load_and_timeout = StringDecoder.decodeXor(new int[] {30, 72, 27, 87, 84, 90, 95, 27, 90, 85, 95, 27, 79, 82, 86, 94, 84, 78, 79, 59}, 59);

    /**
     * This field starts a block of on_ad_* fields with lower-case names. Later blocks include
     * camelCase fields such as onAdLoaded and prefixed ones such as inter_onAdLoaded. All of these
     * are distinct fields with separate arrays and keys.
     */
    String can_not_find_adunitId = StringDecoder.decodeXor(new int[] {56, 110, 61, 126, 124, 115, 61, 115, 114, 105, 61, 123, 116, 115, 121, 61, 124, 121, 104, 115, 116, 105, 84, 121, 39, 61, 56, 110, 38, 29}, 29);
    String on_ad_loaded = StringDecoder.decodeXor(new int[] {100, 50, 97, 46, 47, 0, 37, 13, 46, 32, 37, 36, 37, 97, 100, 50, 65}, 65);
    String on_ad_displayed = StringDecoder.decodeXor(new int[] {58, 108, 63, 112, 113, 94, 123, 91, 118, 108, 111, 115, 126, 102, 122, 123, 63, 58, 108, 31}, 31);
    String on_ad_hidden = StringDecoder.decodeXor(new int[] {103, 49, 98, 45, 44, 3, 38, 10, 43, 38, 38, 39, 44, 98, 103, 49, 66}, 66);
    String on_ad_clicked = StringDecoder.decodeXor(new int[] {26, 76, 31, 80, 81, 126, 91, 124, 83, 86, 92, 84, 90, 91, 31, 26, 76, 63}, 63);
    String on_ad_load_failed = StringDecoder.decodeXor(new int[] {231, 177, 226, 173, 172, 131, 166, 142, 173, 163, 166, 132, 163, 171, 174, 167, 166, 226, 231, 177, 226, 231, 166, 226, 231, 177, 194}, 194);
    String on_ad_display_failed = StringDecoder.decodeXor(new int[] {206, 152, 203, 132, 133, 170, 143, 175, 130, 152, 155, 135, 138, 146, 173, 138, 130, 135, 142, 143, 203, 206, 152, 203, 206, 143, 203, 206, 152, 235}, 235);
    /**
     * on_state_changed ends the on_ad_* block. Adding a field after it means writing another array
     * and key for decodeXor. No value can be written here as plain text, because only EMPTY_STRING
     * uses a literal.
     */
    String on_state_changed = StringDecoder.decodeXor(new int[] {127, 126, 67, 100, 113, 100, 117, 83, 120, 113, 126, 119, 117, 116, 48, 61, 48, 53, 99, 48, 61, 48, 53, 114, 16}, 16);

    /**
     * ready_to_init_banner and vis begin the banner-related names. vis is among the shortest names
     * here, but like the others it holds only what decodeXor returns for its pair.
     */
    String ready_to_init_banner = StringDecoder.decodeXor(new int[] {56, 47, 43, 46, 51, 106, 62, 37, 106, 35, 36, 35, 62, 106, 62, 34, 47, 106, 40, 43, 36, 36, 47, 56, 106, 111, 57, 74}, 74);
    String vis = StringDecoder.decodeXor(new int[] {21, 10, 16, 89, 70, 7, 99}, 99);

    /**
     * onAdLoaded, onAdDisplayed and onAdHidden share words with on_ad_loaded, on_ad_displayed and
     * on_ad_hidden above. They are still separate fields with their own arrays and keys, so code
     * must reference the exact name it means.
     */
    String onAdLoaded = StringDecoder.decodeXor(new int[] {47, 121, 42, 101, 100, 75, 110, 70, 101, 107, 110, 111, 110, 10}, 10);
    String onAdDisplayed = StringDecoder.decodeXor(new int[] {119, 33, 114, 61, 60, 19, 54, 22, 59, 33, 34, 62, 51, 43, 55, 54, 82}, 82);
    String onAdHidden = StringDecoder.decodeXor(new int[] {55, 97, 50, 125, 124, 83, 118, 90, 123, 118, 118, 119, 124, 18}, 18);
    String onBannerFailed = StringDecoder.decodeXor(new int[] {252, 170, 249, 182, 183, 155, 184, 183, 183, 188, 171, 159, 184, 176, 181, 188, 189, 249, 252, 189, 249, 252, 170, 217}, 217);
    String onAdDisplayFailed = StringDecoder.decodeXor(new int[] {192, 150, 197, 138, 139, 164, 129, 161, 140, 150, 149, 137, 132, 156, 163, 132, 140, 137, 128, 129, 229}, 229);
    String onBannerClicked = StringDecoder.decodeXor(new int[] {156, 202, 153, 214, 215, 251, 216, 215, 215, 220, 203, 250, 213, 208, 218, 210, 220, 221, 185}, 185);
    String onBannerShow = StringDecoder.decodeXor(new int[] {44, 122, 41, 102, 103, 75, 104, 103, 103, 108, 123, 90, 97, 102, 126, 9}, 9);

    /**
     * onAdCollapsed uses the same key as on_ad_clicked, but with a different array. A shared key
     * does not make two fields related, since each decodeXor call receives its own array.
     */
    String onAdCollapsed = StringDecoder.decodeXor(new int[] {26, 76, 31, 80, 81, 126, 91, 124, 80, 83, 83, 94, 79, 76, 90, 91, 63}, 63);
    /**
     * set_rect_size and set_color are decoded like the rest. Any placeholders they may hold for
     * formatting elsewhere depend only on the decoded text, which this interface does not inspect.
     */
    String set_rect_size = StringDecoder.decodeXor(new int[] {226, 180, 231, 180, 162, 179, 231, 181, 162, 164, 179, 231, 180, 174, 189, 162, 231, 156, 226, 161, 235, 226, 161, 154, 231, 166, 179, 231, 156, 226, 161, 235, 226, 161, 154, 199}, 199);
    String set_color = StringDecoder.decodeXor(new int[] {82, 4, 87, 4, 18, 3, 87, 20, 24, 27, 24, 5, 87, 82, 19, 119}, 119);
    /**
     * This block holds the banner_is_* and banner_with_pos_is_* names. Each of these six fields is
     * initialized independently, in the order shown, when the interface is first initialized.
     */
    String banner_is_hiding_and_show = StringDecoder.decodeXor(new int[] {226, 225, 238, 238, 229, 242, 160, 233, 243, 160, 232, 233, 228, 233, 238, 231, 160, 225, 238, 228, 160, 243, 232, 239, 247, 160, 165, 228, 128}, 128);
    String banner_is_showing_and_skip = StringDecoder.decodeXor(new int[] {0, 3, 12, 12, 7, 16, 66, 11, 17, 66, 17, 10, 13, 21, 11, 12, 5, 66, 3, 12, 6, 66, 17, 9, 11, 18, 66, 71, 6, -158}, 98);
    String banner_with_pos_is_hiding_and_show = StringDecoder.decodeXor(new int[] {123, 120, 119, 119, 124, 107, 57, 110, 112, 109, 113, 57, 105, 118, 106, 57, 112, 106, 57, 113, 112, 125, 112, 119, 126, 57, 120, 119, 125, 57, 106, 113, 118, 110, 57, 49, 60, 127, 53, 57, 60, 127, 53, 57, 60, 127, 53, 57, 60, 127, 48, 25}, 25);
    String banner_with_pos_is_showing_and_skip = StringDecoder.decodeXor(new int[] {211, 208, 223, 223, 212, 195, 145, 198, 216, 197, 217, 145, 193, 222, 194, 145, 216, 194, 145, 194, 217, 222, 198, 216, 223, 214, 145, 208, 223, 213, 145, 194, 218, 216, 193, 145, 153, 148, 215, 157, 145, 148, 215, 157, 145, 148, 215, 157, 145, 148, 215, 152, 177}, 177);
    String banner_is_showing_and_hide = StringDecoder.decodeXor(new int[] {234, 233, 230, 230, 237, 250, 168, 225, 251, 168, 251, 224, 231, 255, 225, 230, 239, 168, 233, 230, 236, 168, 224, 225, 236, 237, 136}, 136);
    String banner_is_hiding_and_skip = StringDecoder.decodeXor(new int[] {95, 92, 83, 83, 88, 79, 29, 84, 78, 29, 85, 84, 89, 84, 83, 90, 29, 92, 83, 89, 29, 78, 86, 84, 77, 61}, 61);

    /**
     * banner_inter_replace sits alone between the banner state names and the collapsible_* fields.
     * It has its own key, unlike any neighbour.
     */
    String banner_inter_replace = StringDecoder.decodeXor(new int[] {3, 15, 13, 78, 69, 19, 78, 3, 15, 18, 5, 96}, 96);

    /**
     * show_collapsible_banner and show_collapsible_banner_size are a name pair with separate keys.
     * Neither value is built from the other.
     */
    String show_collapsible_banner = StringDecoder.decodeXor(new int[] {48, 43, 44, 52, 99, 32, 44, 47, 47, 34, 51, 48, 42, 33, 47, 38, 99, 33, 34, 45, 45, 38, 49, 99, 110, 99, 102, 48, 67}, 67);
    String show_collapsible_banner_size = StringDecoder.decodeXor(new int[] {114, 105, 110, 118, 33, 98, 110, 109, 109, 96, 113, 114, 104, 99, 109, 100, 33, 99, 96, 111, 111, 100, 115, 33, 44, 33, 118, 59, 36, 101, 45, 33, 105, 59, 33, 36, 101, 1}, 1);

    /**
     * This block holds seven fields whose names begin with collapsible_. Each follows the
     * array-plus-key pattern, and they are initialized top to bottom.
     */
    String collapsible_onAdClicked = StringDecoder.decodeXor(new int[] {39, 113, 34, 47, 34, 65, 109, 110, 110, 99, 114, 113, 107, 96, 110, 103, 34, 47, 34, 109, 108, 67, 102, 65, 110, 107, 97, 105, 103, 102, 2}, 2);
    String collapsible_onAdClosed = StringDecoder.decodeXor(new int[] {238, 184, 235, 230, 235, 136, 164, 167, 167, 170, 187, 184, 162, 169, 167, 174, 235, 230, 235, 164, 165, 138, 175, 136, 167, 164, 184, 174, 175, 203}, 203);
    String collapsible_onAdFailedToLoad = StringDecoder.decodeXor(new int[] {124, 42, 121, 116, 121, 26, 54, 53, 53, 56, 41, 42, 48, 59, 53, 60, 121, 116, 121, 54, 55, 24, 61, 31, 56, 48, 53, 60, 61, 13, 54, 21, 54, 56, 61, 121, 116, 121, 124, 61, 99, 124, 42, 89}, 89);
    String collapsible_onAdImpression = StringDecoder.decodeXor(new int[] {99, 53, 102, 107, 102, 5, 41, 42, 42, 39, 54, 53, 47, 36, 42, 35, 102, 107, 102, 41, 40, 7, 34, 15, 43, 54, 52, 35, 53, 53, 47, 41, 40, 70}, 70);
    String collapsible_onAdLoaded = StringDecoder.decodeXor(new int[] {105, 63, 108, 97, 108, 15, 35, 32, 32, 45, 60, 63, 37, 46, 32, 41, 108, 97, 108, 35, 34, 13, 40, 0, 35, 45, 40, 41, 40, 76}, 76);
    String collapsible_onAdOpened = StringDecoder.decodeXor(new int[] {47, 121, 42, 39, 42, 73, 101, 102, 102, 107, 122, 121, 99, 104, 102, 111, 42, 39, 42, 101, 100, 75, 110, 69, 122, 111, 100, 111, 110, 10}, 10);
    String collapsible_onAdSwipeGestureClicked = StringDecoder.decodeXor(new int[] {226, 180, 231, 234, 231, 132, 168, 171, 171, 166, 183, 180, 174, 165, 171, 162, 231, 234, 231, 168, 169, 134, 163, 148, 176, 174, 183, 162, 128, 162, 180, 179, 178, 181, 162, 132, 171, 174, 164, 172, 162, 163, 199}, 199);

    /**
     * The inter_* fields repeat event-like names used elsewhere in the interface, such as
     * inter_onAdLoaded next to onAdLoaded and on_ad_loaded. Each is a separate constant, so the
     * prefix is what tells callers which field they are reading.
     */
    String inter_ready_to_init = StringDecoder.decodeXor(new int[] {27, 12, 8, 13, 16, 73, 29, 6, 73, 0, 7, 0, 29, 73, 29, 1, 12, 73, 0, 7, 29, 12, 27, 73, 76, 26, 73, 76, 26, 105}, 105);
    String inter_add_pair = StringDecoder.decodeXor(new int[] {106, 109, 119, 102, 113, 35, 98, 103, 103, 35, 115, 98, 106, 113, 35, 38, 112, 35, 38, 112, 3}, 3);
    String inter_init_ad = StringDecoder.decodeXor(new int[] {130, 133, 159, 142, 153, 203, 130, 133, 130, 159, 203, 138, 143, 203, 206, 152, 235}, 235);
    String inter_onAdLoaded = StringDecoder.decodeXor(new int[] {104, 62, 109, 34, 35, 12, 41, 1, 34, 44, 41, 40, 41, 109, 104, 62, 77}, 77);
    String inter_onInterstitialAdClicked = StringDecoder.decodeXor(new int[] {28, 74, 25, 86, 87, 112, 87, 77, 92, 75, 74, 77, 80, 77, 80, 88, 85, 120, 93, 122, 85, 80, 90, 82, 92, 93, 25, 28, 74, 57}, 57);
    String inter_onAdDisplayed = StringDecoder.decodeXor(new int[] {238, 184, 235, 164, 165, 138, 175, 143, 162, 184, 187, 167, 170, 178, 174, 175, 235, 238, 184, 203}, 203);
    String inter_onAdHidden = StringDecoder.decodeXor(new int[] {202, 156, 207, 128, 129, 174, 139, 167, 134, 139, 139, 138, 129, 207, 202, 156, 239}, 239);
    String inter_onInterstitialAdLoadFail = StringDecoder.decodeXor(new int[] {95, 9, 90, 21, 20, 51, 20, 14, 31, 8, 9, 14, 19, 14, 19, 27, 22, 59, 30, 54, 21, 27, 30, 60, 27, 19, 22, 90, 95, 9, 90, 95, 30, 90, 95, 9, 122}, 122);
    /**
     * inter_onInterstitialAdVideoError ends the inter_* block. It has one of the longer arrays in
     * the block, but this interface sets no limit on array length and passes it to decodeXor
     * unchanged.
     */
    String inter_onInterstitialAdVideoError = StringDecoder.decodeXor(new int[] {241, 167, 244, 187, 186, 157, 186, 160, 177, 166, 167, 160, 189, 160, 189, 181, 184, 149, 176, 130, 189, 176, 177, 187, 145, 166, 166, 187, 166, 244, 241, 167, 244, 241, 176, 244, 241, 167, 212}, 212);

    /**
     * ready_to_init_max through max_key_not_set form another independent block. Their keys all
     * differ, and each decodeXor call sees only its own array.
     */
    String ready_to_init_max = StringDecoder.decodeXor(new int[] {215, 192, 196, 193, 220, 133, 209, 202, 133, 204, 203, 204, 209, 133, 209, 205, 192, 133, 200, 196, 221, 133, 128, 214, 165}, 165);
    String cmp_gdpr = StringDecoder.decodeXor(new int[] {178, 188, 161, 241, 252, 241, 182, 181, 161, 163, 209}, 209);
    String cmp_no_gdpr = StringDecoder.decodeXor(new int[] {183, 185, 164, 244, 249, 244, 186, 187, 244, 179, 176, 164, 166, 212}, 212);
    String appopen_move = StringDecoder.decodeXor(new int[] {135, 150, 150, 137, 150, 131, 136, 198, 203, 198, 139, 137, 144, 131, 220, 195, 132, 220, 195, 128, 230}, 230);
    String max_init_finish = StringDecoder.decodeXor(new int[] {159, 147, 138, 210, 155, 156, 155, 134, 210, 148, 155, 156, 155, 129, 154, 242}, 242);
    String max_key_not_set = StringDecoder.decodeXor(new int[] {243, 255, 230, 190, 245, 251, 231, 190, 247, 237, 190, 240, 241, 234, 190, 237, 251, 234, 158}, 158);

    /**
     * Several names from here on are spelled like Java identifiers, for example Builder. They are
     * still ordinary String fields whose values come from decodeXor, not references to any type.
     */
    String hasSupportAdmob = StringDecoder.decodeXor(new int[] {199, 206, 220, 252, 218, 223, 223, 192, 221, 219, 238, 203, 194, 192, 205, 175}, 175);
    String setAppOpenShowForMoveToForeground = StringDecoder.decodeXor(new int[] {142, 152, 137, 188, 141, 141, 178, 141, 152, 147, 174, 149, 146, 138, 187, 146, 143, 176, 146, 139, 152, 169, 146, 187, 146, 143, 152, 154, 143, 146, 136, 147, 153, 221, 208, 221, 216, 159, 199, 216, 155, 253}, 253);
    String AppLovinSdkInitializationConfiguration = StringDecoder.decodeXor(new int[] {142, 130, 128, 195, 140, 157, 157, 129, 130, 155, 132, 131, 195, 158, 137, 134, 195, 172, 157, 157, 161, 130, 155, 132, 131, 190, 137, 134, 164, 131, 132, 153, 132, 140, 129, 132, 151, 140, 153, 132, 130, 131, 174, 130, 131, 139, 132, 138, 152, 159, 140, 153, 132, 130, 131, 237}, 237);
    /**
     * Builder is a field of type String declared in this interface. Code that names it through
     * MassStringsNext or an implementing class gets this constant, not a class with that name.
     */
    String Builder = StringDecoder.decodeXor(new int[] {185, 142, 146, 151, 159, 158, 137, 251}, 251);
    /**
     * Max_New_Api and Max_Old_Api are a name pair with different keys. Code that chooses between
     * them by some condition gets whichever String each decodeXor call produced.
     */
    String Max_New_Api = StringDecoder.decodeXor(new int[] {83, 84, 83, 78, 26, 87, 91, 66, 26, 77, 83, 78, 82, 26, 84, 95, 77, 26, 91, 74, 83, 58}, 58);
    String Max_Old_Api = StringDecoder.decodeXor(new int[] {240, 247, 240, 237, 185, 244, 248, 225, 185, 238, 240, 237, 241, 185, 246, 245, 253, 185, 248, 233, 240, 153}, 153);

    /**
     * AdRequest has a long array and a key of its own. Like every decoded field, it is read at run
     * time, and its first read may trigger initialization of the whole table.
     */
    String AdRequest = StringDecoder.decodeXor(new int[] {113, 125, 127, 60, 117, 125, 125, 117, 126, 119, 60, 115, 124, 118, 96, 125, 123, 118, 60, 117, 127, 97, 60, 115, 118, 97, 60, 83, 118, 64, 119, 99, 103, 119, 97, 102, 18}, 18);
    /**
     * please_initialize_first and adUnitId_cannot_be_empty are declared here only as strings. Any
     * check that decides when to use them lives in the code that reads them.
     */
    String please_initialize_first = StringDecoder.decodeXor(new int[] {209, 205, 196, 192, 210, 196, 129, 200, 207, 200, 213, 200, 192, 205, 200, 219, 196, 129, 200, 213, 129, 199, 200, 211, 210, 213, 161}, 161);
    String adUnitId_cannot_be_empty = StringDecoder.decodeXor(new int[] {50, 55, 6, 61, 58, 39, 26, 55, 115, 48, 50, 61, 61, 60, 39, 115, 49, 54, 115, 54, 62, 35, 39, 42, 83}, 83);

    /**
     * The three fields here have names that end in error or failure wording. Their values are
     * fixed at initialization, so a caller that formats them gets the same base text on every
     * call.
     */
    String load_native_ad_failed_null_view = StringDecoder.decodeXor(new int[] {72, 75, 69, 64, 4, 74, 69, 80, 77, 82, 65, 4, 69, 64, 4, 66, 69, 77, 72, 65, 64, 8, 4, 74, 81, 72, 72, 4, 82, 77, 65, 83, 36}, 36);
    String binder_parameter_error = StringDecoder.decodeXor(new int[] {184, 179, 180, 190, 191, 168, 250, 170, 187, 168, 187, 183, 191, 174, 191, 168, 250, 191, 168, 168, 181, 168, 218}, 218);
    String show_manual_native_ad_failed_binder_parameter_error = StringDecoder.decodeXor(new int[] {98, 121, 126, 102, 49, 124, 112, 127, 100, 112, 125, 49, 127, 112, 101, 120, 103, 116, 49, 112, 117, 49, 119, 112, 120, 125, 116, 117, 61, 49, 115, 120, 127, 117, 116, 99, 49, 97, 112, 99, 112, 124, 116, 101, 116, 99, 49, 116, 99, 99, 126, 99, 17}, 17);

    /**
     * massMAX_LOG_TAG is another of the several tag-like fields, next to LOG_TAG, LOG_TAG_1,
     * LOG_TAG_2 and others. Each has its own decodeXor call.
     */
    String massMAX_LOG_TAG = StringDecoder.decodeXor(new int[] {79, 99, 113, 113, 79, 99, 122, 2}, 2);
    /**
     * native_ad_type is a short entry with its own key, read like any other decoded field.
     */
    String native_ad_type = StringDecoder.decodeXor(new int[] {249, 246, 227, 254, 225, 242, 151}, 151);


    /**
     * This block holds the reward and onRewardedVideo* names. These are distinct from the
     * ON_REWARDED_VIDEO_* fields further down, which use other arrays and keys.
     */
    String ready_to_init_the_reward = StringDecoder.decodeXor(new int[] {241, 230, 226, 231, 250, 163, 247, 236, 163, 234, 237, 234, 247, 163, 247, 235, 230, 163, 241, 230, 244, 226, 241, 231, 163, 131}, 131);
    String reward_add_pair = StringDecoder.decodeXor(new int[] {236, 251, 233, 255, 236, 250, 190, 255, 250, 250, 190, 238, 255, 247, 236, 190, 158}, 158);
    String reward_init_ad = StringDecoder.decodeXor(new int[] {146, 133, 151, 129, 146, 132, 192, 137, 142, 137, 148, 192, 129, 132, 192, 224}, 224);
    String onRewardedVideoAdLoaded = StringDecoder.decodeXor(new int[] {139, 196, 197, 249, 206, 220, 202, 217, 207, 206, 207, 253, 194, 207, 206, 196, 234, 207, 231, 196, 202, 207, 206, 207, 139, 171}, 171);
    String onRewardedVideoAdFailed = StringDecoder.decodeXor(new int[] {161, 238, 239, 211, 228, 246, 224, 243, 229, 228, 229, 215, 232, 229, 228, 238, 192, 229, 199, 224, 232, 237, 228, 229, 161, 129}, 129);
    String onRewardedVideoStarted = StringDecoder.decodeXor(new int[] {92, 19, 18, 46, 25, 11, 29, 14, 24, 25, 24, 42, 21, 24, 25, 19, 47, 8, 29, 14, 8, 25, 24, 92, 124}, 124);
    String onRewardedVideoCompleted = StringDecoder.decodeXor(new int[] {241, 190, 191, 131, 180, 166, 176, 163, 181, 180, 181, 135, 184, 181, 180, 190, 146, 190, 188, 161, 189, 180, 165, 180, 181, 241, 209}, 209);
    /**
     * onAdClicked is a separate field from on_ad_clicked and ON_AD_CLICK, each decoded from a
     * different pair.
     */
    String onAdClicked = StringDecoder.decodeXor(new int[] {81, 30, 31, 48, 21, 50, 29, 24, 18, 26, 20, 21, 81, 113}, 113);
    /**
     * get_attribution_info and SET_ATTRIBUTION_INFO differ in case and wording and have
     * independent values.
     */
    String get_attribution_info = StringDecoder.decodeXor(new int[] {60, 62, 47, 123, 58, 47, 47, 41, 50, 57, 46, 47, 50, 52, 53, 123, 18, 53, 61, 52, 97, 91}, 91);

    /**
     * ready_to_start_with and the field after it begin the attribution block. Each has its own
     * decodeXor call.
     */
    String ready_to_start_with = StringDecoder.decodeXor(new int[] {205, 218, 222, 219, 198, 159, 203, 208, 159, 204, 203, 222, 205, 203, 159, 200, 214, 203, 215, 159, 191}, 191);
    String get_adjust_callback = StringDecoder.decodeXor(new int[] {32, 34, 51, 103, 38, 35, 45, 50, 52, 51, 103, 36, 38, 43, 43, 37, 38, 36, 44, 125, 71}, 71);

    /**
     * save_attr_data and read_data_from_local_shared form a name pair. Their texts are decoded
     * separately and neither refers to the other.
     */
    String save_attr_data = StringDecoder.decodeXor(new int[] {191, 173, 186, 169, 236, 173, 184, 184, 190, 236, 168, 173, 184, 173, 204}, 204);
    String read_data_from_local_shared = StringDecoder.decodeXor(new int[] {5, 18, 22, 19, 87, 19, 22, 3, 22, 87, 17, 5, 24, 26, 87, 27, 24, 20, 22, 27, 87, 36, 31, 22, 5, 18, 19, 87, 119}, 119);

    /**
     * This block holds exception, tag, name and key fields. None of them is used inside this
     * interface. Their ordering here affects only the sequence of decodeXor calls.
     */
    String init_adjust_exception_missing = StringDecoder.decodeXor(new int[] {238, 233, 238, 243, 167, 230, 227, 237, 242, 244, 243, 167, 226, 255, 228, 226, 247, 243, 238, 232, 233, 171, 167, 234, 238, 244, 244, 238, 233, 224, 167, 135}, 135);
    String log_tag_massadjust = StringDecoder.decodeXor(new int[] {221, 241, 227, 227, 209, 244, 250, 229, 227, 228, 144}, 144);
    String adjust = StringDecoder.decodeXor(new int[] {67, 70, 72, 87, 81, 86, 34}, 34);
    /**
     * The three shortest entries in this block use different keys. A short array shows only how
     * few values were passed, not any fixed output length.
     */
    String google_dma = StringDecoder.decodeXor(new int[] {220, 212, 212, 220, 215, 222, 228, 223, 214, 218, 187}, 187);
    String eea = StringDecoder.decodeXor(new int[] {198, 198, 194, 163}, 163);
    String npa = StringDecoder.decodeXor(new int[] {25, 7, 22, 119}, 119);
    String filename_evlanor_adjust = StringDecoder.decodeXor(new int[] {1, 13, 31, 31, 31, 8, 7, 51, 13, 8, 6, 25, 31, 24, 108}, 108);
    String key_adjust = StringDecoder.decodeXor(new int[] {133, 128, 142, 145, 151, 144, 196}, 196);

    /**
     * log_tag_third_upload_logger and MASS_THIRD_UPLOAD_LOGGER_LOG_TAG near the end have similar
     * names but different arrays and keys.
     */
    String log_tag_third_upload_logger = StringDecoder.decodeXor(new int[] {171, 135, 149, 149, 178, 142, 143, 148, 130, 179, 150, 138, 137, 135, 130, 170, 137, 129, 129, 131, 148, 230}, 230);
    String init_adjust_third_upload_logger_with = StringDecoder.decodeXor(new int[] {71, 14, 9, 14, 19, 71, 38, 3, 13, 18, 20, 19, 51, 15, 14, 21, 3, 50, 23, 11, 8, 6, 3, 43, 8, 0, 0, 2, 21, 71, 16, 14, 19, 15, 71, 103}, 103);
    String massLOG_TAG = StringDecoder.decodeXor(new int[] {203, 231, 245, 245, 192, 239, 244, 227, 228, 231, 245, 227, 134}, 134);

    /**
     * top5price and top5PriceSize further down are separate fields whose values are decoded
     * independently.
     */
    String top5price = StringDecoder.decodeXor(new int[] {3, 24, 7, 66, 7, 5, 30, 20, 18, 119}, 119);
    /**
     * The five adLTV_OneDay_Top*Percent fields differ in the number in their names, but nothing
     * here orders or relates their values. Each is decoded from its own array and key, so adding
     * another level means adding another full entry.
     */
    String adLTV_OneDay_Top10Percent = StringDecoder.decodeXor(new int[] {84, 113, 89, 65, 67, 74, 90, 123, 112, 81, 116, 108, 74, 65, 122, 101, 36, 37, 69, 112, 103, 118, 112, 123, 97, 21}, 21);
    String adLTV_OneDay_Top20Percent = StringDecoder.decodeXor(new int[] {21, 48, 24, 0, 2, 11, 27, 58, 49, 16, 53, 45, 11, 0, 59, 36, 102, 100, 4, 49, 38, 55, 49, 58, 32, 84}, 84);
    String adLTV_OneDay_Top30Percent = StringDecoder.decodeXor(new int[] {87, 114, 90, 66, 64, 73, 89, 120, 115, 82, 119, 111, 73, 66, 121, 102, 37, 38, 70, 115, 100, 117, 115, 120, 98, 22}, 22);
    String adLTV_OneDay_Top40Percent = StringDecoder.decodeXor(new int[] {165, 128, 168, 176, 178, 187, 171, 138, 129, 160, 133, 157, 187, 176, 139, 148, 208, 212, 180, 129, 150, 135, 129, 138, 144, 228}, 228);
    String adLTV_OneDay_Top50Percent = StringDecoder.decodeXor(new int[] {254, 219, 243, 235, 233, 224, 240, 209, 218, 251, 222, 198, 224, 235, 208, 207, 138, 143, 239, 218, 205, 220, 218, 209, 203, 191}, 191);
    /**
     * total_ads_revenue_001 and the three fields after it end the revenue block. Each is fixed at
     * initialization and is never recomputed.
     */
    String total_ads_revenue_001 = StringDecoder.decodeXor(new int[] {32, 27, 0, 21, 24, 43, 53, 16, 7, 43, 38, 17, 2, 17, 26, 1, 17, 43, 68, 68, 69, 116}, 116);
    String last_date = StringDecoder.decodeXor(new int[] {11, 7, 21, 21, 21, 2, 13, 57, 10, 7, 21, 18, 2, 7, 18, 3, 102}, 102);
    String date_total_revenue = StringDecoder.decodeXor(new int[] {243, 255, 237, 237, 237, 250, 245, 193, 250, 255, 234, 251, 193, 234, 241, 234, 255, 242, 158}, 158);
    String loop_total_revenue = StringDecoder.decodeXor(new int[] {5, 9, 27, 27, 27, 12, 3, 55, 4, 7, 7, 24, 55, 28, 7, 28, 9, 4, 104}, 104);

    /**
     * filename_firebase and the field after it begin a block of names related to revenue counting.
     * Their values are independent decodings.
     */
    String filename_firebase = StringDecoder.decodeXor(new int[] {161, 173, 191, 191, 191, 168, 167, 147, 170, 165, 190, 169, 174, 173, 191, 169, 204}, 204);
    String initFirebaseThirdUploadLogger = StringDecoder.decodeXor(new int[] {59, 114, 117, 114, 111, 59, 93, 114, 105, 126, 121, 122, 104, 126, 79, 115, 114, 105, 127, 78, 107, 119, 116, 122, 127, 87, 116, 124, 124, 126, 105, 27}, 27);

    /**
     * readyToInit is distinct from ready_to_init, inter_ready_to_init and
     * READY_TO_INIT_MASS_SDK_PUSH. Each has its own decodeXor call, so callers must use the exact
     * field they mean.
     */
    String readyToInit = StringDecoder.decodeXor(new int[] {166, 177, 181, 176, 173, 244, 160, 187, 244, 189, 186, 189, 160, 244, 160, 188, 177, 244, 212}, 212);
    String initValueFail = StringDecoder.decodeXor(new int[] {213, 210, 213, 200, 156, 200, 212, 217, 156, 202, 221, 208, 201, 217, 156, 218, 221, 213, 208, 156, 156, 188}, 188);
    String incRevenue = StringDecoder.decodeXor(new int[] {17, 22, 27, 88, 10, 29, 14, 29, 22, 13, 29, 88, 120}, 120);
    String incRevenueSave = StringDecoder.decodeXor(new int[] {135, 128, 141, 206, 156, 139, 152, 139, 128, 155, 139, 206, 157, 143, 152, 139, 238}, 238);
    String top5PriceSize = StringDecoder.decodeXor(new int[] {186, 161, 190, 251, 158, 188, 167, 173, 171, 224, 189, 167, 180, 171, 244, 238, 206}, 206);
    String sendEvent = StringDecoder.decodeXor(new int[] {222, 200, 195, 201, 141, 173}, 173);
    String subscription = StringDecoder.decodeXor(new int[] {28, 26, 13, 28, 12, 29, 6, 31, 27, 6, 0, 1, 111}, 111);
    /**
     * dateFormat is decoded like the others. Any date pattern a caller builds from it is checked
     * only by the code that uses it, not here.
     */
    String dateFormat = StringDecoder.decodeXor(new int[] {36, 36, 36, 36, 112, 16, 16, 112, 57, 57, 93}, 93);
    /**
     * usd ends this block with one of the shortest arrays in the interface.
     */
    String usd = StringDecoder.decodeXor(new int[] {157, 155, 140, 200}, 200);


    /**
     * LOG_TAG_1 starts the upper-case block. It is distinct from LOG_TAG despite the shared stem.
     */
    String LOG_TAG_1 = StringDecoder.decodeXor(new int[] {66, 110, 124, 124, 73, 102, 125, 106, 109, 110, 124, 106, 64, 97, 99, 102, 97, 106, 95, 110, 125, 110, 98, 124, 15}, 15);
    String TRY_FETCH = StringDecoder.decodeXor(new int[] {61, 59, 48, 15, 44, 61, 42, 33, 73}, 73);
    String CONFIG_PARAMS_UPDATED = StringDecoder.decodeXor(new int[] {80, 124, 125, 117, 122, 116, 51, 99, 114, 97, 114, 126, 96, 51, 102, 99, 119, 114, 103, 118, 119, 41, 51, 19}, 19);
    String CONFIG_PARAMS_ADD = StringDecoder.decodeXor(new int[] {80, 124, 125, 117, 122, 116, 51, 99, 114, 97, 114, 126, 96, 51, 114, 119, 119, 51, 19}, 19);
    /**
     * FETCH_ONLINE_PARAMS_FAIL_RETRY and FETCH_ONLINE_PARAMS_FAIL share a key, and the first has a
     * longer array. They are still two separate decodeXor calls.
     */
    String FETCH_ONLINE_PARAMS_FAIL_RETRY = StringDecoder.decodeXor(new int[] {211, 208, 193, 214, 221, 149, 218, 219, 217, 220, 219, 208, 149, 197, 212, 199, 212, 216, 198, 149, 211, 212, 220, 217, 149, 212, 219, 209, 149, 199, 208, 193, 199, 204, 149, 212, 211, 193, 208, 199, 149, 128, 149, 198, 208, 214, 218, 219, 209, 198, 149, 199, 208, 193, 199, 204, 149, 225, 220, 216, 208, 149, 181}, 181);
    String FETCH_ONLINE_PARAMS_FAIL = StringDecoder.decodeXor(new int[] {103, 100, 117, 98, 105, 33, 110, 111, 109, 104, 111, 100, 33, 113, 96, 115, 96, 108, 114, 33, 103, 96, 104, 109, 33, 96, 111, 101, 33, 115, 100, 117, 115, 120, 33, 96, 109, 109, 1}, 1);

    /**
     * This block holds the push-related fields, ending with INIT_PUSH. Each is decoded
     * independently.
     */
    String MASS_FIREBASE_PUSH_LOG_TAG = StringDecoder.decodeXor(new int[] {228, 200, 218, 218, 239, 192, 219, 204, 203, 200, 218, 204, 249, 220, 218, 193, 169}, 169);
    String READY_TO_INIT_MASS_SDK_PUSH = StringDecoder.decodeXor(new int[] {211, 196, 192, 197, 216, 129, 213, 206, 129, 200, 207, 200, 213, 129, 236, 192, 210, 210, 242, 229, 234, 241, 212, 210, 201, 161}, 161);
    String FETCHING_FCM_REGISTRATION_TOKEN_FAILED = StringDecoder.decodeXor(new int[] {13, 46, 63, 40, 35, 34, 37, 44, 107, 13, 8, 6, 107, 57, 46, 44, 34, 56, 63, 57, 42, 63, 34, 36, 37, 107, 63, 36, 32, 46, 37, 107, 45, 42, 34, 39, 46, 47, 75}, 75);
    /**
     * TOKEN_IS, AND_UPLOAD and TOKEN have short arrays. Code that joins them with other text
     * relies only on what decodeXor returns for each.
     */
    String TOKEN_IS = StringDecoder.decodeXor(new int[] {233, 242, 246, 248, 243, 189, 244, 238, 189, 157}, 157);
    String AND_UPLOAD = StringDecoder.decodeXor(new int[] {185, 248, 247, 253, 185, 236, 233, 245, 246, 248, 253, 153}, 153);
    String TOKEN = StringDecoder.decodeXor(new int[] {189, 166, 162, 172, 167, 201}, 201);
    String INIT_PUSH = StringDecoder.decodeXor(new int[] {127, 120, 127, 98, 73, 102, 99, 101, 126, 22}, 22);

    /**
     * This block holds the bridge tag and callback names. The ON_* fields from here down use a
     * different naming style from the lower-case fields above, and each one is independent.
     */
    String MASS_BASE_BRIDGE_LOG_TAG = StringDecoder.decodeXor(new int[] {166, 138, 152, 152, 169, 138, 152, 142, 169, 153, 130, 143, 140, 142, 235}, 235);
    String UNIT_ID = StringDecoder.decodeXor(new int[] {138, 145, 150, 139, 182, 155, 255}, 255);
    String CALLBACK_INFO = StringDecoder.decodeXor(new int[] {22, 20, 25, 25, 23, 20, 22, 30, 60, 27, 19, 26, 117}, 117);
    String ON_REWARDED_VIDEO_AD_PLAY_START = StringDecoder.decodeXor(new int[] {10, 11, 55, 0, 18, 4, 23, 1, 0, 1, 51, 12, 1, 0, 10, 36, 1, 53, 9, 4, 28, 54, 17, 4, 23, 17, 101}, 101);
    String ON_REWARDED_VIDEO_AD_PLAY_FAIL = StringDecoder.decodeXor(new int[] {200, 201, 245, 194, 208, 198, 213, 195, 194, 195, 241, 206, 195, 194, 200, 230, 195, 247, 203, 198, 222, 225, 198, 206, 203, 167}, 167);
    String ON_REWARDED_VIDEO_AD_PLAY_CLOSED = StringDecoder.decodeXor(new int[] {240, 241, 205, 250, 232, 254, 237, 251, 250, 251, 201, 246, 251, 250, 240, 222, 251, 207, 243, 254, 230, 220, 243, 240, 236, 250, 251, 159}, 159);
    String ON_REWARDED_VIDEO_AD_PLAY_CLICKED = StringDecoder.decodeXor(new int[] {235, 234, 214, 225, 243, 229, 246, 224, 225, 224, 210, 237, 224, 225, 235, 197, 224, 212, 232, 229, 253, 199, 232, 237, 231, 239, 225, 224, 132}, 132);
    String ON_REWARDED_VIDEO_AD_LOADED = StringDecoder.decodeXor(new int[] {17, 16, 44, 27, 9, 31, 12, 26, 27, 26, 40, 23, 26, 27, 17, 63, 26, 50, 17, 31, 26, 27, 26, 126}, 126);
    String ON_REWARDED_VIDEO_AD_LOAD_FAILED = StringDecoder.decodeXor(new int[] {18, 19, 47, 24, 10, 28, 15, 25, 24, 25, 43, 20, 25, 24, 18, 60, 25, 49, 18, 28, 25, 59, 28, 20, 17, 24, 25, 125}, 125);
    /**
     * ON_REWARD ends the rewarded-video block and has its own key.
     */
    String ON_REWARD = StringDecoder.decodeXor(new int[] {139, 138, 182, 129, 147, 133, 150, 128, 228}, 228);

    /**
     * The ON_INTERSTITIAL_AD_* fields come next. ON_INTERSTITIAL_AD_LOAD_FAILED,
     * ON_INTERSTITIAL_AD_PLAY_FAIL and ON_AD_IMPRESS all use key 130. They are still decoded in
     * separate calls, and editing one leaves the others unchanged.
     */
    String ON_INTERSTITIAL_AD_SHOW = StringDecoder.decodeXor(new int[] {1, 0, 39, 0, 26, 11, 28, 29, 26, 7, 26, 7, 15, 2, 47, 10, 61, 6, 1, 25, 110}, 110);
    String ON_INTERSTITIAL_AD_CLOSE = StringDecoder.decodeXor(new int[] {99, 98, 69, 98, 120, 105, 126, 127, 120, 101, 120, 101, 109, 96, 77, 104, 79, 96, 99, 127, 105, 12}, 12);
    String ON_INTERSTITIAL_AD_CLICK = StringDecoder.decodeXor(new int[] {178, 179, 148, 179, 169, 184, 175, 174, 169, 180, 169, 180, 188, 177, 156, 185, 158, 177, 180, 190, 182, 221}, 221);
    String ON_INTERSTITIAL_AD_LOADED = StringDecoder.decodeXor(new int[] {173, 172, 139, 172, 182, 167, 176, 177, 182, 171, 182, 171, 163, 174, 131, 166, 142, 173, 163, 166, 167, 166, 194}, 194);
    String ON_INTERSTITIAL_AD_LOAD_FAILED = StringDecoder.decodeXor(new int[] {237, 236, 203, 236, 246, 231, 240, 241, 246, 235, 246, 235, 227, 238, 195, 230, 206, 237, 227, 230, 196, 227, 235, 238, 231, 230, 130}, 130);
    String ON_INTERSTITIAL_AD_PLAY_FAIL = StringDecoder.decodeXor(new int[] {237, 236, 203, 236, 246, 231, 240, 241, 246, 235, 246, 235, 227, 238, 195, 230, 210, 238, 227, 251, 196, 227, 235, 238, 130}, 130);
    String ON_AD_IMPRESS = StringDecoder.decodeXor(new int[] {237, 236, 195, 230, 203, 239, 242, 240, 231, 241, 241, 130}, 130);
    /**
     * ON_AD_CLICK, ON_AD_LOADED and ON_AD_LOAD_FAILED have generic names without a format prefix.
     * They are separate from the interstitial and app-open variants around them.
     */
    String ON_AD_CLICK = StringDecoder.decodeXor(new int[] {221, 220, 243, 214, 241, 222, 219, 209, 217, 178}, 178);
    String ON_AD_LOADED = StringDecoder.decodeXor(new int[] {183, 182, 153, 188, 148, 183, 185, 188, 189, 188, 216}, 216);
    String ON_AD_LOAD_FAILED = StringDecoder.decodeXor(new int[] {12, 13, 34, 7, 47, 12, 2, 7, 37, 2, 10, 15, 6, 7, 99}, 99);

    /**
     * Each app-open event below comes as a pair of fields: an *_LOG field and an ON_* field. The
     * two members of a pair have different keys and are decoded separately.
     */
    String APP_OPEN_AD_TIMEOUT_LOG = StringDecoder.decodeXor(new int[] {149, 132, 132, 155, 132, 145, 154, 212, 149, 144, 212, 128, 157, 153, 145, 155, 129, 128, 206, 212, 209, 135, 207, 244}, 244);
    String ON_APP_OPEN_AD_TIMEOUT = StringDecoder.decodeXor(new int[] {220, 221, 242, 195, 195, 252, 195, 214, 221, 242, 215, 231, 218, 222, 214, 220, 198, 199, 179}, 179);
    
    String APP_OPEN_AD_SHOW_LOG = StringDecoder.decodeXor(new int[] {29, 12, 12, 19, 12, 25, 18, 92, 29, 24, 92, 15, 20, 19, 11, 70, 92, 89, 15, 71, 124}, 124);
    String ON_APP_OPEN_AD_SHOW = StringDecoder.decodeXor(new int[] {23, 22, 57, 8, 8, 55, 8, 29, 22, 57, 28, 43, 16, 23, 15, 120}, 120);
    
    String APP_OPEN_AD_CLOSE_LOG = StringDecoder.decodeXor(new int[] {9, 24, 24, 7, 24, 13, 6, 72, 9, 12, 72, 11, 4, 7, 27, 13, 82, 72, 77, 27, 83, 104}, 104);
    String ON_APP_OPEN_AD_CLOSE = StringDecoder.decodeXor(new int[] {124, 125, 82, 99, 99, 92, 99, 118, 125, 82, 119, 80, 127, 124, 96, 118, 19}, 19);

    String APP_OPEN_AD_CLICK_LOG = StringDecoder.decodeXor(new int[] {150, 135, 135, 152, 135, 146, 153, 215, 150, 147, 215, 148, 155, 158, 148, 156, 205, 215, 210, 132, 204, 247}, 247);
    String ON_APP_OPEN_AD_CLICK = StringDecoder.decodeXor(new int[] {81, 80, 127, 78, 78, 113, 78, 91, 80, 127, 90, 125, 82, 87, 93, 85, 62}, 62);
    String ON_APP_OPEN_AD_LOADED = StringDecoder.decodeXor(new int[] {252, 253, 210, 227, 227, 220, 227, 246, 253, 210, 247, 223, 252, 242, 247, 246, 247, 147}, 147);
    String ON_APP_OPEN_AD_LOAD_FAILED = StringDecoder.decodeXor(new int[] {130, 131, 172, 157, 157, 162, 157, 136, 131, 172, 137, 161, 130, 140, 137, 171, 140, 132, 129, 136, 137, 237}, 237);

    /**
     * These six fields cover attribution, purchase items, transaction status and online config.
     * Each entry is independent of the others.
     */
    String SET_ATTRIBUTION_INFO = StringDecoder.decodeXor(new int[] {142, 152, 137, 188, 137, 137, 143, 148, 159, 136, 137, 148, 146, 147, 180, 147, 155, 146, 253}, 253);
    String GET_PURCHASE_ITEMS = StringDecoder.decodeXor(new int[] {227, 225, 240, 212, 241, 246, 231, 236, 229, 247, 225, 205, 240, 225, 233, 247, 132}, 132);
    String GET_ONE_TIME_ITEMS = StringDecoder.decodeXor(new int[] {31, 29, 12, 55, 22, 29, 44, 17, 21, 29, 49, 12, 29, 21, 11, 120}, 120);
    String GET_SUBSCRIPTION_ITEMS = StringDecoder.decodeXor(new int[] {171, 169, 184, 159, 185, 174, 191, 175, 190, 165, 188, 184, 165, 163, 162, 133, 184, 169, 161, 191, 204}, 204);
    String ON_TRANSACTION_STATUS = StringDecoder.decodeXor(new int[] {191, 190, 132, 162, 177, 190, 163, 177, 179, 164, 185, 191, 190, 131, 164, 177, 164, 165, 163, 208}, 208);
    String ONLINE_CONFIG_COMPLETE = StringDecoder.decodeXor(new int[] {109, 108, 110, 107, 108, 103, 65, 109, 108, 100, 107, 101, 65, 109, 111, 114, 110, 103, 118, 103, 2}, 2);

    /**
     * INIT_SUCCESS, IS_SUCCESS, MSG and SDK_INIT_SUCCESS are separate constants. MSG is a
     * different field from MESSAGE further down.
     */
    String INIT_SUCCESS = StringDecoder.decodeXor(new int[] {169, 174, 169, 180, 224, 179, 181, 163, 163, 165, 179, 179, 192}, 192);
    String IS_SUCCESS = StringDecoder.decodeXor(new int[] {134, 156, 188, 154, 140, 140, 138, 156, 156, 239}, 239);
    String MSG = StringDecoder.decodeXor(new int[] {176, 174, 186, 221}, 221);
    String SDK_INIT_SUCCESS = StringDecoder.decodeXor(new int[] {23, 0, 15, 45, 10, 13, 16, 55, 17, 7, 7, 1, 23, 23, 100}, 100);

    /**
     * ON_APP_JUMP_CALLBACK, ON_PAUSE and ON_RESUME are String constants only. This interface
     * attaches no lifecycle behaviour to them.
     */
    String ON_APP_JUMP_CALLBACK = StringDecoder.decodeXor(new int[] {7, 6, 41, 24, 24, 34, 29, 5, 24, 43, 9, 4, 4, 10, 9, 11, 3, 104}, 104);
    String ON_PAUSE = StringDecoder.decodeXor(new int[] {238, 239, 209, 224, 244, 242, 228, 129}, 129);
    String ON_RESUME = StringDecoder.decodeXor(new int[] {28, 29, 33, 22, 0, 6, 30, 22, 115}, 115);

    /**
     * EVENT_NAME, PARAMS, EVENT_TAG and LOGS are read like the rest. Their values are set once and
     * shared by every reader.
     */
    String EVENT_NAME = StringDecoder.decodeXor(new int[] {99, 112, 99, 104, 114, 72, 103, 107, 99, 6}, 6);
    String PARAMS = StringDecoder.decodeXor(new int[] {26, 11, 24, 11, 7, 25, 106}, 106);
    String EVENT_TAG = StringDecoder.decodeXor(new int[] {9, 26, 9, 2, 24, 56, 13, 11, 108}, 108);
    String LOGS = StringDecoder.decodeXor(new int[] {61, 62, 54, 34, 81}, 81);

    /**
     * PARTNER_PARAMETER through CALLBACK_ID each come from their own decodeXor call.
     */
    String PARTNER_PARAMETER = StringDecoder.decodeXor(new int[] {50, 35, 48, 54, 44, 39, 48, 18, 35, 48, 35, 47, 39, 54, 39, 48, 66}, 66);
    String CALLBACK_PARAMETER = StringDecoder.decodeXor(new int[] {78, 76, 65, 65, 79, 76, 78, 70, 125, 76, 95, 76, 64, 72, 89, 72, 95, 45}, 45);
    String REVENUE = StringDecoder.decodeXor(new int[] {45, 58, 41, 58, 49, 42, 58, 95}, 95);
    String CALLBACK_ID = StringDecoder.decodeXor(new int[] {111, 109, 96, 96, 110, 109, 111, 103, 69, 104, 12}, 12);

    /**
     * ORDER_ID, PRODUCT_ID and PURCHASE_TOKEN are decoded independently. This interface does not
     * check them against any schema.
     */
    String ORDER_ID = StringDecoder.decodeXor(new int[] {189, 160, 182, 183, 160, 155, 182, 210}, 210);
    String PRODUCT_ID = StringDecoder.decodeXor(new int[] {215, 213, 200, 195, 210, 196, 211, 238, 195, 167}, 167);
    String PURCHASE_TOKEN = StringDecoder.decodeXor(new int[] {30, 27, 28, 13, 6, 15, 29, 11, 58, 1, 5, 11, 0, 110}, 110);
    /**
     * JSON_EMPTY has a three-element array. Any parsing of its value happens in the code that
     * reads it.
     */
    String JSON_EMPTY = StringDecoder.decodeXor(new int[] {116, 114, 15}, 15);

    /**
     * The three privacy-options fields are a base name plus success and failure variants, each
     * with its own key.
     */
    String ON_SHOW_PRIVACY_OPTIONS_FORM = StringDecoder.decodeXor(new int[] {133, 132, 185, 130, 133, 157, 186, 152, 131, 156, 139, 137, 147, 165, 154, 158, 131, 133, 132, 153, 172, 133, 152, 135, 234}, 234);
    String SHOW_PRIVACY_OPTIONS_FORM_SUCCESS = StringDecoder.decodeXor(new int[] {232, 243, 244, 236, 203, 233, 242, 237, 250, 248, 226, 212, 235, 239, 242, 244, 245, 232, 221, 244, 233, 246, 187, 182, 187, 232, 238, 248, 248, 254, 232, 232, 155}, 155);
    String SHOW_PRIVACY_OPTIONS_FORM_FAILED = StringDecoder.decodeXor(new int[] {204, 215, 208, 200, 239, 205, 214, 201, 222, 220, 198, 240, 207, 203, 214, 208, 209, 204, 249, 208, 205, 210, 159, 146, 159, 217, 222, 214, 211, 218, 219, 191}, 191);

    /**
     * SUCCESS and CODE are short entries. Code that uses them as keys or labels depends on their
     * decoded values staying fixed, which the final modifier guarantees after initialization.
     */
    String SUCCESS = StringDecoder.decodeXor(new int[] {165, 163, 181, 181, 179, 165, 165, 214}, 214);
    String CODE = StringDecoder.decodeXor(new int[] {56, 52, 63, 62, 91}, 91);


    /**
     * Each operation in this block has a *_SUCCESS field and a *_FAIL field. The two halves of a
     * pair are decoded separately, so adding an operation needs two new array-and-key entries.
     */
    String AUTO_LOGIN_SUCCESS = StringDecoder.decodeXor(new int[] {145, 133, 132, 159, 188, 159, 151, 153, 158, 163, 133, 147, 147, 149, 131, 131, 240}, 240);
    String AUTO_LOGIN_FAIL = StringDecoder.decodeXor(new int[] {122, 110, 111, 116, 87, 116, 124, 114, 117, 93, 122, 114, 119, 27}, 27);
    String CHECK_LOGIN_SUCCESS = StringDecoder.decodeXor(new int[] {252, 247, 250, 252, 244, 211, 240, 248, 246, 241, 204, 234, 252, 252, 250, 236, 236, 159}, 159);
    String CHECK_LOGIN_FAIL = StringDecoder.decodeXor(new int[] {9, 2, 15, 9, 1, 38, 5, 13, 3, 4, 44, 11, 3, 6, 106}, 106);
    String LOGIN_WITH_TYPE_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {125, 126, 118, 120, 127, 70, 120, 101, 121, 69, 104, 97, 116, 80, 98, 104, 127, 114, 66, 100, 114, 114, 116, 98, 98, 17}, 17);
    String LOGIN_WITH_TYPE_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {151, 148, 156, 146, 149, 172, 146, 143, 147, 175, 130, 139, 158, 186, 136, 130, 149, 152, 189, 154, 146, 151, 251}, 251);
    String BIND_WITH_TYPE_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {42, 33, 38, 44, 31, 33, 60, 32, 28, 49, 56, 45, 9, 59, 49, 38, 43, 27, 61, 43, 43, 45, 59, 59, 72}, 72);
    String BIND_WITH_TYPE_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {43, 32, 39, 45, 30, 32, 61, 33, 29, 48, 57, 44, 8, 58, 48, 39, 42, 15, 40, 32, 37, 73}, 73);
    String UNBIND_WITH_TYPE_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {58, 33, 45, 38, 33, 43, 24, 38, 59, 39, 27, 54, 63, 42, 14, 60, 54, 33, 44, 28, 58, 44, 44, 42, 60, 60, 79}, 79);
    String UNBIND_WITH_TYPE_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {249, 226, 238, 229, 226, 232, 219, 229, 248, 228, 216, 245, 252, 233, 205, 255, 245, 226, 239, 202, 237, 229, 224, 140}, 140);
    String GET_USER_INFO_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {71, 69, 84, 117, 83, 69, 82, 105, 78, 70, 79, 97, 83, 89, 78, 67, 115, 85, 67, 67, 69, 83, 83, 32}, 32);
    String GET_USER_INFO_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {224, 226, 243, 210, 244, 226, 245, 206, 233, 225, 232, 198, 244, 254, 233, 228, 193, 230, 238, 235, 135}, 135);
    String GET_BIND_TRANSFER_CODE_SUCCESS = StringDecoder.decodeXor(new int[] {7, 5, 20, 34, 9, 14, 4, 52, 18, 1, 14, 19, 6, 5, 18, 35, 15, 4, 5, 51, 21, 3, 3, 5, 19, 19, 96}, 96);
    String GET_BIND_TRANSFER_CODE_FAIL = StringDecoder.decodeXor(new int[] {66, 64, 81, 103, 76, 75, 65, 113, 87, 68, 75, 86, 67, 64, 87, 102, 74, 65, 64, 99, 68, 76, 73, 37}, 37);
    String GENERATE_TRANSFER_CODE_SUCCESS = StringDecoder.decodeXor(new int[] {112, 114, 121, 114, 101, 118, 99, 114, 67, 101, 118, 121, 100, 113, 114, 101, 84, 120, 115, 114, 68, 98, 116, 116, 114, 100, 100, 23}, 23);
    String GENERATE_TRANSFER_CODE_FAIL = StringDecoder.decodeXor(new int[] {141, 143, 132, 143, 152, 139, 158, 143, 190, 152, 139, 132, 153, 140, 143, 152, 169, 133, 142, 143, 172, 139, 131, 134, 234}, 234);
    String BIND_TRANSFER_CODE_SUCCESS = StringDecoder.decodeXor(new int[] {111, 100, 99, 105, 89, 127, 108, 99, 126, 107, 104, 127, 78, 98, 105, 104, 94, 120, 110, 110, 104, 126, 126, 13}, 13);
    String BIND_TRANSFER_CODE_FAIL = StringDecoder.decodeXor(new int[] {40, 35, 36, 46, 30, 56, 43, 36, 57, 44, 47, 56, 9, 37, 46, 47, 12, 43, 35, 38, 74}, 74);
    /**
     * BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS and its failure partner have longer arrays than the
     * BIND_TRANSFER_CODE_* pair above, but they are unrelated entries.
     */
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS = StringDecoder.decodeXor(new int[] {204, 199, 192, 202, 250, 220, 207, 192, 221, 200, 203, 220, 237, 193, 202, 203, 239, 192, 202, 252, 203, 226, 193, 201, 199, 192, 253, 219, 205, 205, 203, 221, 221, 174}, 174);
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL = StringDecoder.decodeXor(new int[] {44, 39, 32, 42, 26, 60, 47, 32, 61, 40, 43, 60, 13, 33, 42, 43, 15, 32, 42, 28, 43, 2, 33, 41, 39, 32, 8, 47, 39, 34, 78}, 78);
    String GET_SHOP_ITEMS_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {160, 162, 179, 148, 175, 168, 183, 142, 179, 162, 170, 180, 134, 180, 190, 169, 164, 148, 178, 164, 164, 162, 180, 180, 199}, 199);
    String GET_SHOP_ITEMS_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {86, 84, 69, 98, 89, 94, 65, 120, 69, 84, 92, 66, 112, 66, 72, 95, 82, 119, 80, 88, 93, 49}, 49);
    String START_PAYMENT_SUCCESS = StringDecoder.decodeXor(new int[] {113, 118, 99, 112, 118, 82, 99, 123, 111, 103, 108, 118, 81, 119, 97, 97, 103, 113, 113, 2}, 2);
    String START_PAYMENT_FAIL = StringDecoder.decodeXor(new int[] {193, 198, 211, 192, 198, 226, 211, 203, 223, 215, 220, 198, 244, 211, 219, 222, 178}, 178);
    String ONE_STEP_PAY_SUCCESS = StringDecoder.decodeXor(new int[] {204, 205, 198, 240, 215, 198, 211, 243, 194, 218, 240, 214, 192, 192, 198, 208, 208, 163}, 163);
    String ONE_STEP_PAY_FAIL = StringDecoder.decodeXor(new int[] {248, 249, 242, 196, 227, 242, 231, 199, 246, 238, 209, 246, 254, 251, 151}, 151);
    /**
     * The QUERY_* pairs finish the success and failure block. Their values are fixed once
     * initialization completes.
     */
    String QUERY_SUBSCRIPTION_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {162, 166, 182, 161, 170, 128, 166, 177, 160, 176, 161, 186, 163, 167, 186, 188, 189, 146, 160, 170, 189, 176, 128, 166, 176, 176, 182, 160, 160, 211}, 211);
    String QUERY_SUBSCRIPTION_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {246, 242, 226, 245, 254, 212, 242, 229, 244, 228, 245, 238, 247, 243, 238, 232, 233, 198, 244, 254, 233, 228, 193, 230, 238, 235, 135}, 135);
    String QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {157, 153, 137, 158, 149, 163, 130, 137, 184, 133, 129, 137, 165, 152, 137, 129, 173, 159, 149, 130, 143, 191, 153, 143, 143, 137, 159, 159, 236}, 236);
    String QUERY_ONE_TIME_ITEM_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {198, 194, 210, 197, 206, 248, 217, 210, 227, 222, 218, 210, 254, 195, 210, 218, 246, 196, 206, 217, 212, 241, 214, 222, 219, 183}, 183);

    /**
     * This field begins a block of four share-related fields: a log entry and success, failure and
     * finish variants. Each is decoded independently.
     */
    String SHARE_FACEBOOK_ASYNC_LOG = StringDecoder.decodeXor(new int[] {13, 10, 16, 11, 68, 23, 12, 5, 22, 1, 34, 5, 7, 1, 6, 11, 11, 15, 37, 23, 29, 10, 7, 68, 17, 22, 8, 94, 65, 23, 68, 13, 9, 5, 3, 1, 40, 1, 10, 3, 16, 12, 94, 65, 0, 100}, 100);
    String SHARE_FACEBOOK_ASYNC_SUCCESS = StringDecoder.decodeXor(new int[] {34, 57, 48, 35, 52, 23, 48, 50, 52, 51, 62, 62, 58, 16, 34, 40, 63, 50, 2, 36, 50, 50, 52, 34, 34, 81}, 81);
    String SHARE_FACEBOOK_ASYNC_FAIL = StringDecoder.decodeXor(new int[] {0, 27, 18, 1, 22, 53, 18, 16, 22, 17, 28, 28, 24, 50, 0, 10, 29, 16, 53, 18, 26, 31, -141}, 115);
    String SHARE_FACEBOOK_ASYNC_FINISH = StringDecoder.decodeXor(new int[] {96, 123, 114, 97, 118, 85, 114, 112, 118, 113, 124, 124, 120, 82, 96, 106, 125, 112, 51, 117, 122, 125, 122, 96, 123, 19}, 19);

    /**
     * SHOW_APP_OPEN_WITH_TIMEOUT_LOG is separate from show_with_timeout and from
     * APP_OPEN_AD_TIMEOUT_LOG. ADAPTER_INTERFACE_IS_NULL follows as its own entry.
     */
    String SHOW_APP_OPEN_WITH_TIMEOUT_LOG = StringDecoder.decodeXor(new int[] {111, 105, 98, 59, 104, 115, 116, 108, 59, 122, 107, 107, 116, 107, 126, 117, 59, 122, 127, 59, 108, 114, 111, 115, 59, 111, 114, 118, 126, 116, 110, 111, 59, 62, 125, 32, 27}, 27);
    String ADAPTER_INTERFACE_IS_NULL = StringDecoder.decodeXor(new int[] {23, 18, 23, 6, 2, 19, 4, 63, 24, 2, 19, 4, 16, 23, 21, 19, 86, 31, 5, 86, 24, 3, 26, 26, 118}, 118);

    /**
     * ON_SIGN_OUT_SUCCESS and ON_SIGN_OUT_FAILED are a pair with different keys.
     */
    String ON_SIGN_OUT_SUCCESS = StringDecoder.decodeXor(new int[] {244, 245, 200, 242, 252, 245, 212, 238, 239, 200, 238, 248, 248, 254, 232, 232, 155}, 155);
    String ON_SIGN_OUT_FAILED = StringDecoder.decodeXor(new int[] {92, 93, 96, 90, 84, 93, 124, 70, 71, 117, 82, 90, 95, 86, 87, 51}, 51);

    /**
     * MESSAGE stands alone here and is distinct from MSG.
     */
    String MESSAGE = StringDecoder.decodeXor(new int[] {247, 255, 233, 233, 251, 253, 255, 154}, 154);

    String MASS_THIRD_UPLOAD_LOGGER_LOG_TAG = StringDecoder.decodeXor(new int[] {45, 1, 19, 19, 52, 8, 9, 18, 4, 53, 16, 12, 15, 1, 4, 44, 15, 7, 7, 5, 18, 96}, 96);

    /**
     * The two INIT_* fields here differ in length and key. They are separate constants even though
     * one name extends the other.
     */
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER_WITH_PRO_ID = StringDecoder.decodeXor(new int[] {218, 147, 148, 147, 142, 218, 188, 155, 153, 159, 152, 149, 149, 145, 174, 146, 147, 136, 158, 175, 138, 150, 149, 155, 158, 182, 149, 157, 157, 159, 136, 218, 141, 147, 142, 146, 218, 138, 136, 149, 179, 158, 218, 250}, 250);
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER = StringDecoder.decodeXor(new int[] {114, 59, 60, 59, 38, 114, 20, 51, 49, 55, 48, 61, 61, 57, 6, 58, 59, 32, 54, 7, 34, 62, 61, 51, 54, 30, 61, 53, 53, 55, 32, 82}, 82);

    /**
     * PRODUCT, ONE, INTERSTITIAL and REWARDED_VIDEO are short entries. ONE has the shortest array
     * in the interface: two elements passed with their key.
     */
    String PRODUCT = StringDecoder.decodeXor(new int[] {201, 203, 214, 221, 204, 218, 205, 185}, 185);
    String ONE = StringDecoder.decodeXor(new int[] {188, 141}, 141);
    String INTERSTITIAL = StringDecoder.decodeXor(new int[] {119, 112, 106, 123, 108, 109, 106, 119, 106, 119, 127, 114, 30}, 30);
    String REWARDED_VIDEO = StringDecoder.decodeXor(new int[] {96, 119, 101, 115, 96, 118, 119, 118, 77, 100, 123, 118, 119, 125, 18}, 18);

    /**
     * This block holds the social login and share names through
     * MASS_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH. Each field is one decodeXor call, with no
     * dependency on another field.
     */
    String FACEBOOK_HAS_LOGIN_CONTINUE = StringDecoder.decodeXor(new int[] {15, 8, 10, 12, 11, 6, 6, 2, 73, 1, 8, 26, 73, 5, 6, 14, 0, 7, 73, 8, 7, 13, 73, 10, 6, 7, 29, 0, 7, 28, 12, 105}, 105);
    String FACEBOOK_NOT_LOGIN_READY_TO_LOGIN = StringDecoder.decodeXor(new int[] {249, 254, 252, 250, 253, 240, 240, 244, 191, 247, 254, 236, 191, 241, 240, 235, 191, 243, 240, 248, 246, 241, 191, 254, 241, 251, 191, 237, 250, 254, 251, 230, 191, 235, 240, 191, 243, 240, 248, 246, 241, 159}, 159);
    String LOGIN_FACEBOOK_SUCCESS = StringDecoder.decodeXor(new int[] {230, 229, 237, 227, 228, 170, 236, 235, 233, 239, 232, 229, 229, 225, 170, 249, 255, 233, 233, 239, 249, 249, 170, 138}, 138);
    String LOGIN_FACEBOOK_CANCEL = StringDecoder.decodeXor(new int[] {81, 82, 90, 84, 83, 29, 91, 92, 94, 88, 95, 82, 82, 86, 29, 91, 92, 84, 81, 29, 82, 83, 126, 92, 83, 94, 88, 81, 61}, 61);
    String LOGIN_FACEBOOK_ERROR = StringDecoder.decodeXor(new int[] {28, 31, 23, 25, 30, 80, 22, 17, 19, 21, 18, 31, 31, 27, 80, 22, 17, 25, 28, 80, 31, 30, 53, 2, 2, 31, 2, 112}, 112);
    String FACEBOOK_LOGIN_USER_CANCEL = StringDecoder.decodeXor(new int[] {159, 152, 154, 156, 155, 150, 150, 146, 217, 149, 150, 158, 144, 151, 217, 142, 144, 141, 145, 217, 140, 138, 156, 139, 217, 154, 152, 151, 154, 156, 149, 249}, 249);
    String FACEBOOK_LOGIN_EXCEPTION = StringDecoder.decodeXor(new int[] {228, 227, 225, 231, 224, 237, 237, 233, 162, 238, 237, 229, 235, 236, 162, 245, 235, 246, 234, 162, 231, 250, 225, 231, 242, 246, 235, 237, 236, 162, 130}, 130);
    String FACEBOOK_PERMISSIONS = StringDecoder.decodeXor(new int[] {133, 128, 151, 153, 156, 150, 170, 133, 135, 154, 147, 156, 153, 144, 245}, 245);
    /**
     * ACCESS_TOKEN is a String constant that holds only the decoded text from its pair.
     */
    String ACCESS_TOKEN = StringDecoder.decodeXor(new int[] {47, 45, 45, 43, 61, 61, 26, 33, 37, 43, 32, 78}, 78);

    String MASS_UP_FACEBOOK = StringDecoder.decodeXor(new int[] {31, 51, 33, 33, 7, 2, 20, 51, 49, 55, 48, 61, 61, 57, 82}, 82);

    /**
     * GET_FACEBOOK_RETURN and GET_FACEBOOK_RETURN_1 further down are separate fields with
     * different arrays and keys.
     */
    String GET_FACEBOOK_RETURN = StringDecoder.decodeXor(new int[] {153, 155, 138, 222, 152, 159, 157, 155, 156, 145, 145, 149, 222, 140, 155, 138, 139, 140, 144, 222, 219, 154, 222, 211, 222, 219, 154, 254}, 254);
    String OPEN_FACEBOOK_LOGIN_EXCEPTION = StringDecoder.decodeXor(new int[] {73, 86, 67, 72, 6, 64, 71, 69, 67, 68, 73, 73, 77, 6, 74, 73, 65, 79, 72, 6, 69, 71, 82, 69, 78, 6, 83, 72, 77, 72, 73, 81, 72, 6, 67, 94, 69, 67, 86, 82, 79, 73, 72, 38}, 38);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_ON_CREATE = StringDecoder.decodeXor(new int[] {166, 138, 152, 152, 184, 175, 160, 173, 138, 136, 142, 137, 132, 132, 128, 184, 131, 138, 153, 142, 170, 136, 159, 130, 157, 130, 159, 146, 203, 132, 133, 203, 168, 153, 142, 138, 159, 142, 235}, 235);

    /**
     * DEFAULT_POST_ID is decoded like the rest. Any caller that falls back to it gets the same
     * String instance on every read.
     */
    String DEFAULT_POST_ID = StringDecoder.decodeXor(new int[] {160, 188, 141}, 141);

    String SHARE_FACEBOOK_SUCCESS = StringDecoder.decodeXor(new int[] {141, 150, 159, 140, 155, 222, 152, 159, 157, 155, 156, 145, 145, 149, 222, 141, 139, 157, 157, 155, 141, 141, 222, 254}, 254);
    String SHARE_FACEBOOK_FAIL_ON_CANCEL = StringDecoder.decodeXor(new int[] {104, 115, 122, 105, 126, 59, 125, 122, 120, 126, 121, 116, 116, 112, 59, 125, 122, 114, 119, 59, 116, 117, 88, 122, 117, 120, 126, 119, 27}, 27);
    String FACEBOOK_SHARE_WITH_USER_CANCEL = StringDecoder.decodeXor(new int[] {69, 66, 64, 70, 65, 76, 76, 72, 3, 80, 75, 66, 81, 70, 3, 84, 74, 87, 75, 3, 86, 80, 70, 81, 3, 64, 66, 77, 64, 70, 79, 35}, 35);
    String SHARE_FACEBOOK_FAIL_ON_ERROR = StringDecoder.decodeXor(new int[] {15, 20, 29, 14, 25, 92, 26, 29, 31, 25, 30, 19, 19, 23, 92, 26, 29, 21, 16, 92, 19, 18, 57, 14, 14, 19, 14, 92, 124}, 124);
    String FACEBOOK_SHARE_WITH_ERROR = StringDecoder.decodeXor(new int[] {194, 197, 199, 193, 198, 203, 203, 207, 132, 215, 204, 197, 214, 193, 132, 211, 205, 208, 204, 132, 193, 214, 214, 203, 214, 132, 164}, 164);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_ON_START = StringDecoder.decodeXor(new int[] {109, 65, 83, 83, 115, 100, 107, 102, 65, 67, 69, 66, 79, 79, 75, 115, 72, 65, 82, 69, 97, 67, 84, 73, 86, 73, 84, 89, 0, 79, 78, 0, 83, 84, 65, 82, 84, 32}, 32);
    String HAS_SHARE_IS_TRUE = StringDecoder.decodeXor(new int[] {24, 17, 3, 35, 24, 17, 2, 21, 80, 25, 3, 80, 4, 2, 5, 21, 112}, 112);

    /**
     * URL and IMAGE are different fields from url and image further down, because Java names are
     * case-sensitive. Each of the four has its own array and key.
     */
    String URL = StringDecoder.decodeXor(new int[] {185, 190, 160, 204}, 204);
    String READY_TO_SHARE_URL = StringDecoder.decodeXor(new int[] {65, 86, 82, 87, 74, 19, 71, 92, 19, 64, 91, 82, 65, 86, 19, 70, 65, 95, 19, 51}, 51);
    String IMAGE = StringDecoder.decodeXor(new int[] {79, 75, 71, 65, 67, 38}, 38);
    String READY_TO_SHARE_IMAGE = StringDecoder.decodeXor(new int[] {52, 35, 39, 34, 63, 102, 50, 41, 102, 53, 46, 39, 52, 35, 102, 47, 43, 39, 33, 35, 70}, 70);

    String GET_FACEBOOK_RETURN_1 = StringDecoder.decodeXor(new int[] {35, 33, 48, 100, 34, 37, 39, 33, 38, 43, 43, 47, 100, 54, 33, 48, 49, 54, 42, 68}, 68);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH = StringDecoder.decodeXor(new int[] {93, 113, 99, 99, 67, 84, 91, 86, 113, 115, 117, 114, 127, 127, 123, 67, 120, 113, 98, 117, 81, 115, 100, 121, 102, 121, 100, 105, 48, 118, 121, 126, 121, 99, 120, 16}, 16);

    /**
     * LOG_TAG_2 and the three fields after it form a share-related block, each with its own
     * decodeXor call.
     */
    String LOG_TAG_2 = StringDecoder.decodeXor(new int[] {210, 254, 236, 236, 202, 207, 217, 254, 252, 250, 253, 240, 240, 244, 159}, 159);
    String init_facebook_share_impl = StringDecoder.decodeXor(new int[] {235, 236, 235, 246, 162, 196, 227, 225, 231, 224, 237, 237, 233, 209, 234, 227, 240, 231, 203, 239, 242, 238, 130}, 130);
    String ready_to_share_facebook = StringDecoder.decodeXor(new int[] {8, 31, 27, 30, 3, 90, 14, 21, 90, 9, 18, 27, 8, 31, 90, 13, 19, 14, 18, 90, 28, 27, 25, 31, 24, 21, 21, 17, 122}, 122);
    String open_facebook_share_exception = StringDecoder.decodeXor(new int[] {143, 144, 133, 142, 192, 134, 129, 131, 133, 130, 143, 143, 139, 192, 147, 136, 129, 146, 133, 192, 131, 129, 148, 131, 136, 192, 149, 142, 139, 142, 143, 151, 142, 192, 133, 152, 131, 133, 144, 148, 137, 143, 142, 224}, 224);

    /**
     * url and image repeat the upper-case names above in lower case. They are separate constants,
     * so callers must pick the spelling they need.
     */
    String url = StringDecoder.decodeXor(new int[] {171, 172, 178, 222}, 222);
    String image = StringDecoder.decodeXor(new int[] {11, 15, 3, 5, 7, 98}, 98);

    /**
     * MASS_LOG_TAG, CLIENT_ID and the sign-in fields after it are decoded independently, in the
     * order shown.
     */
    String MASS_LOG_TAG = StringDecoder.decodeXor(new int[] {158, 178, 160, 160, 134, 163, 148, 188, 188, 180, 191, 182, 131, 191, 178, 170, 211}, 211);
    String CLIENT_ID = StringDecoder.decodeXor(new int[] {12, 3, 6, 10, 1, 27, 111, 6, 11, 111, 79}, 79);

    String GOOGLE_PLAY_HAS_SIGNED_IN = StringDecoder.decodeXor(new int[] {113, 121, 121, 113, 122, 115, 54, 102, 122, 119, 111, 54, 126, 119, 101, 54, 119, 122, 100, 115, 119, 114, 111, 54, 101, 127, 113, 120, 54, 127, 120, 22}, 22);
    String GOOGLE_PLAY_READY_TO_SIGN_IN = StringDecoder.decodeXor(new int[] {224, 232, 232, 224, 235, 226, 167, 247, 235, 230, 254, 167, 245, 226, 230, 227, 254, 167, 243, 232, 167, 244, 238, 224, 233, 167, 238, 233, 135}, 135);
    String GOOGLE_SIGN_IN_SUCCESS = StringDecoder.decodeXor(new int[] {65, 67, 82, 6, 65, 73, 73, 65, 74, 67, 6, 85, 79, 65, 72, 6, 79, 72, 6, 85, 83, 69, 69, 67, 85, 85, 38}, 38);
    String GOOGLE_SIGN_IN_FAIL = StringDecoder.decodeXor(new int[] {88, 90, 75, 31, 88, 80, 80, 88, 83, 90, 31, 76, 86, 88, 81, 31, 86, 81, 31, 89, 94, 86, 83, 31, 63}, 63);
    String LOGIN_WITH_ERROR = StringDecoder.decodeXor(new int[] {236, 228, 228, 236, 231, 238, 171, 251, 231, 234, 242, 171, 231, 228, 236, 226, 229, 171, 252, 226, 255, 227, 171, 238, 249, 249, 228, 249, 171, 139}, 139);
    String OPEN_LOGIN_EXCEPTION = StringDecoder.decodeXor(new int[] {227, 252, 233, 226, 172, 224, 227, 235, 229, 226, 172, 239, 237, 248, 239, 228, 172, 249, 226, 231, 226, 227, 251, 226, 172, 233, 244, 239, 233, 252, 248, 229, 227, 226, 140}, 140);
    String READY_TO_CALL_LOGIN_WITH_ACTIVITY = StringDecoder.decodeXor(new int[] {121, 110, 106, 111, 114, 43, 127, 100, 43, 104, 106, 103, 103, 43, 103, 100, 108, 98, 101, 92, 98, 127, 99, 74, 104, 127, 98, 125, 98, 127, 114, 11}, 11);
    String GOOGLE_PLAY_RETURN_FAIL = StringDecoder.decodeXor(new int[] {146, 154, 154, 146, 153, 144, 213, 133, 153, 148, 140, 213, 135, 144, 129, 128, 135, 155, 213, 147, 148, 156, 153, 213, 245}, 245);
    /**
     * ID, ID_TOKEN, AUTH_CODE and NICK_NAME are short entries. INTO_RESULT and RESULT after them
     * are separate fields with their own keys.
     */
    String ID = StringDecoder.decodeXor(new int[] {47, 34, 70}, 70);
    String ID_TOKEN = StringDecoder.decodeXor(new int[] {107, 102, 86, 109, 105, 103, 108, 2}, 2);
    String AUTH_CODE = StringDecoder.decodeXor(new int[] {139, 159, 158, 130, 169, 133, 142, 143, 234}, 234);
    String NICK_NAME = StringDecoder.decodeXor(new int[] {163, 164, 174, 166, 131, 172, 160, 168, 205}, 205);
    String INTO_RESULT = StringDecoder.decodeXor(new int[] {215, 208, 202, 209, 158, 204, 219, 205, 203, 210, 202, 158, 155, 218, 132, 155, 218, 190}, 190);
    String RESULT = StringDecoder.decodeXor(new int[] {45, 58, 44, 42, 51, 43, 127, 122, 59, 101, 122, 44, 95}, 95);
    String GOOGLE_PLAY_LOGIN_FAIL = StringDecoder.decodeXor(new int[] {88, 80, 80, 88, 83, 90, 31, 79, 83, 94, 70, 31, 83, 80, 88, 86, 81, 31, 89, 94, 86, 83, 31, 63}, 63);
    /**
     * The log_* fields from here to log_trackerName each hold one decoded String. Any formatting
     * with them happens in the code that reads them.
     */
    String log_Double_s = StringDecoder.decodeXor(new int[] {81, 7, 43, 81, 7, 116}, 116);
    String log_serverId = StringDecoder.decodeXor(new int[] {169, 191, 168, 172, 191, 168, 147, 190, 218}, 218);
    String log_serverName = StringDecoder.decodeXor(new int[] {166, 176, 167, 163, 176, 167, 155, 180, 184, 176, 213}, 213);
    String log_roleId = StringDecoder.decodeXor(new int[] {149, 136, 139, 130, 174, 131, 231}, 231);
    String log_roleName = StringDecoder.decodeXor(new int[] {3, 30, 29, 20, 63, 16, 28, 20, 113}, 113);
    String log_trackerToken = StringDecoder.decodeXor(new int[] {177, 183, 164, 166, 174, 160, 183, 145, 170, 174, 160, 171, 197}, 197);
    String log_trackerName = StringDecoder.decodeXor(new int[] {14, 8, 27, 25, 17, 31, 8, 52, 27, 23, 31, 122}, 122);
    
    /**
     * The short-named fields from here on follow the same array-plus-key pattern as every other
     * entry in the table.
     */
    String fb_i_r = StringDecoder.decodeXor(new int[] {0, 4, 57, 15, 8, 21, 18, 7, 10, 10, 57, 20, 3, 0, 3, 20, 20, 3, 20, -154}, 102);
    String meta_i_r = StringDecoder.decodeXor(new int[] {84, 92, 77, 88, 102, 80, 87, 74, 77, 88, 85, 85, 102, 75, 92, 95, 92, 75, 75, 92, 75, 57}, 57);
    String rf_c_n = StringDecoder.decodeXor(new int[] {252, 254, 242, 239, 254, 246, 248, 241, 192, 248, 237, 240, 234, 239, 192, 241, 254, 242, 250, 159}, 159);
    String rf_a_n = StringDecoder.decodeXor(new int[] {158, 156, 144, 141, 156, 148, 154, 147, 162, 147, 156, 144, 152, 253}, 253);
    String rf_p_p = StringDecoder.decodeXor(new int[] {103, 98, 117, 123, 126, 100, 127, 114, 101, 72, 103, 123, 118, 99, 113, 120, 101, 122, 23}, 23);
    String rf_tag = StringDecoder.decodeXor(new int[] {166, 138, 152, 152, 170, 159, 159, 153, 130, 137, 158, 159, 130, 132, 133, 162, 133, 141, 132, 235}, 235);
    String rf_error = StringDecoder.decodeXor(new int[] {144, 148, 191, 152, 133, 130, 151, 154, 154, 164, 147, 144, 147, 132, 132, 147, 132, 214, 147, 132, 132, 153, 132, 246}, 246);
    String rf_null = StringDecoder.decodeXor(new int[] {209, 198, 197, 198, 209, 209, 198, 209, 236, 193, 201, 198, 192, 215, 131, 202, 208, 131, 205, 214, 207, 207, 163}, 163);
    String ct_null = StringDecoder.decodeXor(new int[] {249, 239, 233, 238, 245, 247, 223, 236, 255, 244, 238, 186, 243, 233, 186, 244, 239, 246, 246, 154}, 154);
    String ev_n = StringDecoder.decodeXor(new int[] {141, 158, 141, 134, 156, 166, 137, 133, 141, 232}, 232);
    String ev_j = StringDecoder.decodeXor(new int[] {130, 145, 130, 137, 147, 173, 148, 136, 137, 231}, 231);
    String ov_j = StringDecoder.decodeXor(new int[] {211, 206, 213, 219, 213, 210, 246, 207, 211, 210, 188}, 188);
    /**
     * The last initializer in the interface. Once it returns, initialization is complete and every
     * decoded field is final and visible to all threads.
     */
    String f_b_install = StringDecoder.decodeXor(new int[] {117, 113, 90, 125, 96, 103, 114, 127, 127, 65, 118, 117, 118, 97, 97, 118, 97, 19}, 19);
}

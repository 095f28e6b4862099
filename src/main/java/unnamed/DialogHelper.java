/*
 * Groups unrelated static helpers: a three-button confirmation dialog, a PromptsProto built from a
 * hash of the current account, and a name lookup for result kinds. ValueOrExceptionBase uses that
 * lookup to build its error messages. buildPrompts calls getAccountHash once and puts the same
 * hash into two entries that differ only in their prompt type.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogHelper {
	/**
	 * The positive and negative buttons go through the builder's setters. The neutral button is
	 * written straight into the builder's params, so its text is looked up with getText on the
	 * params' own context before show() runs.
	 */
	public static void showConfirmDialog(Context context, DialogInterface.OnClickListener buttonClickListener, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
		AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
		alertDialogBuilder.setTitle(2131886284);
		alertDialogBuilder.setMessage(2131886283);
		alertDialogBuilder.setPositiveButton(2131886281, buttonClickListener);
		DialogParams params = alertDialogBuilder.params;
		params.neutralButtonText = params.context.getText(2131886282);
		alertDialogBuilder.params.neutralButtonListener = listener1;
		alertDialogBuilder.setNegativeButton(android.R.string.cancel, listener2);
		alertDialogBuilder.show();
	}

	/**
	 * Each prompt gets its type first and its hash second, so bitField0 gains 1 and then 2 and
	 * ends at 3 for both prompts. The result holds exactly two entries, type 3 first and type 6
	 * second.
	 */
	public static PromptsProto buildPrompts(Context context) {
		String hash = getAccountHash(context);
		PromptEntryProto.Builder builder = PromptEntryProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite promptBuilder = PromptProto.DEFAULT_INSTANCE.createBuilder();
		promptBuilder.copyOnWrite();
		PromptProto promptProto = (PromptProto) promptBuilder.instance;
		promptProto.type = 3;
		promptProto.bitField0 |= 1;
		promptBuilder.copyOnWrite();
		PromptProto promptProto2 = (PromptProto) promptBuilder.instance;
		hash.getClass();
		promptProto2.bitField0 |= 2;
		promptProto2.value = hash;
		builder.addPrompt((PromptProto) promptBuilder.build());
		PromptEntryProto entry = (PromptEntryProto) builder.build();
		PromptEntryProto.Builder builder2 = PromptEntryProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite promptBuilder2 = PromptProto.DEFAULT_INSTANCE.createBuilder();
		promptBuilder2.copyOnWrite();
		PromptProto promptProto3 = (PromptProto) promptBuilder2.instance;
		promptProto3.type = 6;
		promptProto3.bitField0 |= 1;
		promptBuilder2.copyOnWrite();
		PromptProto promptProto4 = (PromptProto) promptBuilder2.instance;
		hash.getClass();
		promptProto4.bitField0 |= 2;
		promptProto4.value = hash;
		builder2.addPrompt((PromptProto) promptBuilder2.build());
		PromptEntryProto entry2 = (PromptEntryProto) builder2.build();
		PromptsProto.Builder builder3 = PromptsProto.DEFAULT_INSTANCE.createBuilder();
		builder3.addEntry(entry);
		builder3.addEntry(entry2);
		return (PromptsProto) builder3.build();
	}

	/**
	 * The email's bytes are hashed with eie.b() and the digest's string form is returned.
	 * getBytes() uses the platform default charset.
	 */
	public static String getAccountHash(Context context) {
		String email = (String) ExpeditionsPrefs.getCurrentAccount(context).a("");
		return eie.b().a(email.getBytes()).toString();
	}

	/**
	 * Maps kind codes to names: 1 is VALUE, as ValueResult reports, and 2 is EXCEPTION, as
	 * ExceptionResult reports. Any other code yields the text "null", not a null reference.
	 */
	public static String kindName(int kind) {
		switch (kind) {
			case 1:
				return "VALUE";
			case 2:
				return "EXCEPTION";
			default:
				return "null";
		}
	}
}

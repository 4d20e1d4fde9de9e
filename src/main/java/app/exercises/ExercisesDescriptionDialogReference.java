/*
 * Wraps ExercisesActivity.showDescriptionDialog as a Kotlin five-argument function bound to one
 * activity instance. The activity becomes the reference's receiver through the super call. invoke
 * unboxes the arguments and forwards them to the activity's static accessor.
 */
package app.exercises;

import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ExercisesDescriptionDialogReference extends FunctionReference implements Function5 {
    public ExercisesDescriptionDialogReference(ExercisesActivity exercisesActivity) {
        super(5, exercisesActivity);
    }

    /**
     * getName, getOwner and getSignature identify the referenced method to Kotlin reflection and
     * reference equality; the signature means two Strings and three ints returning void.
     */
    @Override
    public final String getName() {
        return "showDescriptionDialog";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExercisesActivity.class);
    }

    @Override
    public final String getSignature() {
        return "showDescriptionDialog(Ljava/lang/String;Ljava/lang/String;III)V";
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        String title = (String) p1;
        String description = (String) p2;
        // The casts come before the null checks, so a null or non-Number in p3 to p5 fails with a
        // cast or null error first.
        int image = ((Number) p3).intValue();
        int repetitions = ((Number) p4).intValue();
        int exerciseId = ((Number) p5).intValue();
        if (title == null) {
            // checkNotNullParameter throws for a null argument and names it as p1 or p2.
            Intrinsics.checkNotNullParameter(title, "p1");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "p2");
            throw null;
        }
        ExercisesActivity.accessShowDescriptionDialog((ExercisesActivity) receiver, title, description, image, repetitions, exerciseId);
        return Unit.INSTANCE;
    }
}

package app.exercises;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ExercisesRepository.kt */
@DebugMetadata(c = "com.telrania.sixpackabsworkout.exercises.ExercisesRepository", f = "ExercisesRepository.kt", l = 25, m = "resetAllRepetitionsCountForDay")
public final class ResetRepetitionsCountForDayContinuation extends ContinuationImpl {
    /**
     * The L$ fields and label hold the suspended call's state between resumptions.
     */
    public Object L$0;
    public Object L$1;
    public int L$2;
    public int L$3;
    public int L$4;
    public int label;
    public Object result;
    public final ExerciseRepository this$0;

    public ResetRepetitionsCountForDayContinuation(ExerciseRepository exerciseRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = exerciseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateRepetitionsForDay to resume from the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRepetitionsForDay(0, null, this);
    }
}

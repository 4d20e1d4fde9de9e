/*
 * Continuation object used when ExerciseRepository's repetition update suspends. The L$ fields and
 * label hold state kept across suspension points, and DebugMetadata records the source location
 * for Kotlin stack traces.
 */
package app.exercises;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telrania.sixpackabsworkout.exercises.ExercisesRepository", f = "ExercisesRepository.kt", l = 25, m = "resetAllRepetitionsCountForDay")
public final class ResetRepetitionsCountForDayContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int L$2;
    public int L$3;
    public int L$4;
    public int label;
    public Object result;
    public final ExerciseRepository repository;

    public ResetRepetitionsCountForDayContinuation(ExerciseRepository exerciseRepository, Continuation continuation) {
        super(continuation);
        this.repository = exerciseRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume, and the call passes this object back into
        // updateRepetitionsForDay so the suspended call continues.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateRepetitionsForDay(0, null, this);
    }
}

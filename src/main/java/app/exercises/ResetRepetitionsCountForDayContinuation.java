package app.exercises;

import e.b.b.a.c_2;
import e.b.e_2;

/* compiled from: ExercisesRepository.kt */
@e.b.b.a.e_2(c = "com.telrania.sixpackabsworkout.exercises.ExercisesRepository", f = "ExercisesRepository.kt", l = 25, m = "resetAllRepetitionsCountForDay")
public final class ResetRepetitionsCountForDayContinuation extends c_2 {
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

    public ResetRepetitionsCountForDayContinuation(ExerciseRepository exerciseRepository, e_2 continuation) {
        this.this$0 = exerciseRepository;
        super(continuation);
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateRepetitionsForDay to resume from the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRepetitionsForDay(0, null, this);
    }
}

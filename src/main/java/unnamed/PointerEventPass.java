package unnamed;

/** The pointer event passes under the name some files name them by; see ExecutionPhase. */
public interface PointerEventPass {
    ExecutionPhase Initial = ExecutionPhase.Initial;
    ExecutionPhase Main = ExecutionPhase.Main;
    ExecutionPhase Final = ExecutionPhase.Final;
}

package unnamed;

/** The add-word draft codec (JsonCodec, AddWordViewModel.DRAFT_SERIALIZER) under the name the capture sheet holds it by. */
public interface ConstraintStatus {
}

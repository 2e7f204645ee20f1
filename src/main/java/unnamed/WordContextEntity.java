/*
 * Immutable record of a context string for an id, with add and update instants and an optional
 * source id. Only id and context must be non-null. copy keeps id and addDate and lets a mask keep
 * old fields. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.time.Instant;

public final class WordContextEntity {

   public final String id;
   public final String context;
   public final Instant addDate;
   public final Instant updateDate;
   public final String contextSourceId;

   public WordContextEntity(String id, String context, Instant addDate, Instant updateDate, String contextSourceId) {
      // getClass serves as a null check, so a null id or context throws NullPointerException here.
      id.getClass();
      context.getClass();
      this.id = id;
      this.context = context;
      this.addDate = addDate;
      this.updateDate = updateDate;
      this.contextSourceId = contextSourceId;
   }

   // Bit 2 of the mask keeps the old context, bit 16 keeps the old source id.
   public static WordContextEntity copy(WordContextEntity entity, String context, Instant updateDate, String contextSourceId, int mask) {
      String id = entity.id;
      String newContext = (mask & 2) != 0 ? entity.context : context;
      // id and addDate are always carried over, and updateDate always comes from the argument.
      // With mask 18 (2 | 16), only updateDate changes.
      Instant addDate = entity.addDate;
      String newSourceId = (mask & 16) != 0 ? entity.contextSourceId : contextSourceId;
      entity.getClass();
      id.getClass();
      newContext.getClass();
      return new WordContextEntity(id, newContext, addDate, updateDate, newSourceId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WordContextEntity)) {
         return false;
      } else {
         WordContextEntity entity = (WordContextEntity)other;
         if (!ObjectsUtil.areEqual(this.id, entity.id)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.context, entity.context)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.addDate, entity.addDate)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.updateDate, entity.updateDate)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.contextSourceId, entity.contextSourceId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order as equals compares them. Each nullable field adds 0
      // when null, and every step but the last multiplies by 31.
      int hash = HashUtil.mixHash(this.id.hashCode() * 31, 31, this.context);
      Instant addDate = this.addDate;
      int withAddDate = (hash + (addDate == null ? 0 : addDate.hashCode())) * 31;
      Instant updateDate = this.updateDate;
      int withUpdateDate = (withAddDate + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
      String contextSourceId = this.contextSourceId;
      return withUpdateDate + (contextSourceId != null ? contextSourceId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The builder appends the instants via their own text form, and a null field is appended as
      // well.
      return ComposeLayoutSetter.appendEnd(ComposeLayoutSetter.builder("WordContextEntity(id=", this.id, ", context=", this.context, ", addDate=").append(this.addDate).append(", updateDate=").append(this.updateDate).append(", contextSourceId="), this.contextSourceId, ")");
   }
}

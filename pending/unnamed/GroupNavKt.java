/*
 * Builds four UI functions. Each takes a composer object and a change mask, and at the end hands
 * an object holding its arguments and the original mask to the scope returned by composer.u, when
 * there is one. GroupByPicker offers three GroupBy options and passes its sheet state, the
 * citations, selectedDate and the callbacks into a TopicNavLambda shown through hw1.a.
 * MonthYearPicker turns the citations' date strings into year, month and month-filtered citation
 * lists and keeps the chosen year and month in holders. It then shows a header for the matching
 * citation, the year and month chip rows and a list of the filtered citations. ChipRow draws one
 * chip per label with one index highlighted, and SourceHeader draws a row with an optional icon, a
 * title, an optional subtitle and a check mark when selected.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class GroupNavKt {
   public static final yv2 LargeGap = RoundedCornerShapes.c(12);
   public static final yv2 SmallGap = RoundedCornerShapes.c(3);
   public static final yv2 MediumGap = RoundedCornerShapes.a(12.0F);

   /**
    * Chips are built in label order, and the chip whose position equals selectedIndex gets the
    * alternate background, text color and q01 value. A selectedIndex of -1, or one past the end,
    * highlights no chip. Each item in labels is cast to String.
    */
   public static final void ChipRow(ArrayList labels, int selectedIndex, UnaryFunction onSelect, j21 composer, int changed) {
      q40 modifierSetter = ni.C;
      le keySetter = ni.G;
      q40 hashSetter = ni.F;
      q40 localsSetter = ni.D;
      q40 policySetter = ni.E;
      composer.e0(-1930414168);
      // Each argument adds one of two bit values chosen by a composer check: labels gives 4 or 2,
      // selectedIndex gives 32 or 16, and onSelect gives 256 or 128. These are ORed onto changed.
      int dirty = changed | (composer.f(labels) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
      // 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only when that slice equals
      // 146, which happens when every argument took its low value (2, 16, 128) and bit 1 is clear.
      // In that case the else branch calls composer.X and draws nothing.
      if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
         kw1 modifier = kw1.a;
         nw1 rowModifier = nu3.q(SizeKt.d(modifier, 1.0F), nu3.t(composer), 14);
         RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(new io(8.0F, true, new oh((byte) 1)), ni.q, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalsMap locals = composer.l();
         nw1 materialized = jy.I(composer, rowModifier);
         h50.c.getClass();
         // Every nested block in this file opens with the same sequence: composer.g0, then
         // composer.k(factory) when composer.S is true or composer.p0 otherwise, then the policy,
         // locals, key hash and materialized modifier through the ni setters. Each block is closed
         // later by composer.q(true), so opens and closes must stay in matching order.
         composer.g0();
         boolean inserting = composer.S;
         f91 factory = ai1.W;
         if (inserting) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         gb2.B(policySetter, composer, rowPolicy);
         gb2.B(localsSetter, composer, locals);
         gi2.r(keyHash, composer, hashSetter, composer, keySetter);
         gb2.B(modifierSetter, composer, materialized);
         // This composer.d0 is paired with the first composer.q(false) after the loop, which
         // brackets all chip calls.
         composer.d0(-265919124);
         int size = labels.size();
         int index = 0;
         int position = 0;

         while (position < size) {
            Object item = labels.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
               vs.c0();
               throw null;
            }

            String label = (String) item;
            boolean selected;
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            nw1 chipModifier = tt.s(modifier, RoundedCornerShapes.a(16.0F));
            long background;
            // Selected chips read field a of the ColorSchemeKt.a value, and other chips read field
            // e of the lu3.e value. Each branch opens composer.d0 with its own constant, and both
            // share the composer.q(false) below, so the calls stay paired on either path.
            if (selected) {
               composer.d0(1525806213);
               background = ((d20) composer.j(ColorSchemeKt.a)).a;
            } else {
               composer.d0(1525807112);
               background = ((nb4) composer.j(lu3.e)).e;
            }

            composer.q(false);
            nw1 backgroundModifier = ka.h(chipModifier, background, nu3.g0);
            ClickableRole role = new ClickableRole(4);
            // 0x380 isolates onSelect's bits. The ChipClick is rebuilt and stored through
            // composer.m0 when onSelect took 256 or the check on this index returns true.
            // Otherwise the object read from composer.P is reused, unless it is still n50.a.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.d(index);
            Object onClick = composer.P();
            if (clickChanged || onClick == n50.a) {
               onClick = new ChipClick(onSelect, index, (byte) 3);
               composer.m0(onClick);
            }

            nw1 paddedModifier = cd1.a0(li4.B(backgroundModifier, false, null, role, (NullaryFunction) onClick, 11), 14.0F, 7.0F);
            lu1 boxPolicy = ju.c(ni.h, false);
            int chipKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap chipLocals = composer.l();
            nw1 chipMaterialized = jy.I(composer, paddedModifier);
            h50.c.getClass();
            composer.g0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            gb2.B(policySetter, composer, boxPolicy);
            gb2.B(localsSetter, composer, chipLocals);
            gi2.r(chipKeyHash, composer, hashSetter, composer, keySetter);
            gb2.B(modifierSetter, composer, chipMaterialized);
            // The chip text style differs only in its q01 value: q01.k for the selected chip and
            // q01.i for the others.
            gu3 textStyle = gu3.a(((o24) composer.j(q24.a)).k, 0L, 0L, selected ? q01.k : q01.i, null, 0L, null, 0L, null, 0, 16777211);
            long textColor;
            if (selected) {
               // As with the background, each color branch has its own d0 constant and shares the
               // q(false) that follows.
               composer.d0(-446007135);
               textColor = ((d20) composer.j(ColorSchemeKt.a)).b;
            } else {
               composer.d0(-446005823);
               textColor = ((d20) composer.j(ColorSchemeKt.a)).q;
            }

            composer.q(false);
            et3.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Closes the chip's box. The loop then advances index, so it always equals the label's
            // position in labels.
            composer.q(true);
            index = nextIndex;
         }

         // The first call closes the d0 bracket around the loop, and the second closes the row
         // opened above it.
         composer.q(false);
         composer.q(true);
      } else {
         composer.X();
      }

      // UpdateAction keeps the original changed value, not dirty, together with the same three
      // arguments.
      wo2 scope = composer.u();
      if (scope != null) {
         scope.d = new UpdateAction(labels, selectedIndex, onSelect, changed, (byte) 4);
      }
   }

   /**
    * Derives everything from citations and selectedDate in a fixed order: the year list, then the
    * starting year and its holder, then the month list for that year, then the starting month and
    * its holder, then the citations in that year and month. Each derived value is read from
    * composer.P and rebuilt only when its own checks return true or nothing is stored yet.
    * selectedDate may be null. In that case no match is found for the header, and the year and
    * month fall back to CollectionFunctions.t0 of their options or to an empty string.
    */
   public static final void MonthYearPicker(ModalSheetState sheetState, s43 sheetHandle, List citations, String selectedDate, UnaryFunction onSelect, j21 composer, int changed) {
      String dateForYear = selectedDate;
      composer.e0(-737389605);
      // Bit values per argument: sheetState gives 4 or 2, sheetHandle 32 or 16, citations 256 or
      // 128, selectedDate 2048 or 1024, and onSelect 16384 or 8192.
      int dirty = changed | (composer.f(sheetState) ? 4 : 2) | (composer.h(sheetHandle) ? 32 : 16) | (composer.f(citations) ? 256 : 128) | (composer.f(selectedDate) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192);
      // 0x2493 keeps bits 1, 2, 16, 128, 1024 and 8192. The body is skipped only when that slice
      // equals 9362, meaning every argument took its low value and bit 1 is clear.
      if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
         // citationsBits keeps bits 128, 256 and 512. A value of 256 is reused as a key for the
         // year, month and day lists, so all three are rebuilt together.
         int citationsBits = dirty & 0x380;
         boolean citationsChanged = citationsBits == 256;
         Object years = composer.P();
         ho empty = n50.a;
         Object match = null;
         if (citationsChanged || years == empty) {
            // Distinct years taken from the first four characters of full-length dates
            ArrayList yearList = new ArrayList<>();
            Iterator iterator = citations.iterator();
            while (iterator.hasNext()) {
               String date = ((Citation) iterator.next()).date;
               // A date under 10 characters adds no year, even though the month step below asks
               // only for 7 characters.
               if (date.length() < 10) {
                  date = null;
               }

               String yearPart;
               if (date != null) {
                  yearPart = date.substring(0, 4);
               } else {
                  yearPart = null;
               }

               if (yearPart != null) {
                  yearList.add(yearPart);
               }
            }

            years = CollectionFunctions.Q0(CollectionFunctions.S0(yearList));
            composer.m0(years);
         }

         List yearOptions = (List) years;
         // dateBits keeps selectedDate's bits 1024, 2048 and 4096. A value of 2048 keys the
         // starting year, the starting month and the list content.
         int dateBits = dirty & 0x1c00;
         boolean yearKeyChanged = dateBits == 2048 | composer.f(yearOptions);
         Object initialYear = composer.P();
         // The starting year follows the first four characters of selectedDate when they are among
         // the options. Otherwise it falls back to CollectionFunctions.t0 of the options, or "" when that is null.
         // For example, "2023-05-14" with "2023" in the list starts on "2023".
         if (yearKeyChanged || initialYear == empty) {
            yearFound: {
               String candidate;
               if (selectedDate != null) {
                  // dateForYear is nulled instead of selectedDate, so a too-short date only skips
                  // to the fallback here and selectedDate stays intact for the month step.
                  if (selectedDate.length() < 4) {
                     dateForYear = null;
                  }

                  if (dateForYear != null) {
                     candidate = dateForYear.substring(0, 4);
                     if (!yearOptions.contains(candidate)) {
                        candidate = null;
                     }

                     if (candidate != null) {
                        initialYear = candidate;
                        break yearFound;
                     }
                  }
               }

               candidate = (String) CollectionFunctions.t0(yearOptions);
               if (candidate == null) {
                  initialYear = "";
               } else {
                  initialYear = candidate;
               }
            }

            composer.m0(initialYear);
         }

         // The holder made by h54.y is rebuilt when the check on yearValue returns true, so a
         // newly derived starting year replaces whatever the previous holder held.
         String yearValue = (String) initialYear;
         boolean yearChanged = composer.f(yearValue);
         Object yearHolder = composer.P();
         if (yearChanged || yearHolder == empty) {
            yearHolder = h54.y(yearValue);
            composer.m0(yearHolder);
         }

         cz1 yearState = (cz1) yearHolder;
         // The month list is keyed on the citations bits and on the year currently held in
         // yearState, so a different year there rebuilds it.
         boolean monthsKeyChanged = citationsBits == 256 | composer.f((String) yearState.getValue());
         Object months = composer.P();
         if (monthsKeyChanged || months == empty) {
            // Distinct months (characters 5-7) of the dates in the chosen year
            ArrayList monthList = new ArrayList<>();
            Iterator iterator = citations.iterator();
            while (iterator.hasNext()) {
               String date = ((Citation) iterator.next()).date;
               String monthPart;
               // A month comes only from a date that passes ed3.R against the year plus a dash and
               // has at least 7 characters, and it is taken from indexes 5 and 6. For year "2023",
               // a passing date "2023-05-14" gives "05".
               if (ed3.R(date, (String) yearState.getValue() + "-", false) && date.length() >= 7) {
                  monthPart = date.substring(5, 7);
               } else {
                  monthPart = null;
               }

               if (monthPart != null) {
                  monthList.add(monthPart);
               }
            }

            months = CollectionFunctions.Q0(CollectionFunctions.S0(monthList));
            composer.m0(months);
         }

         List monthOptions = (List) months;
         boolean monthKeyChanged = dateBits == 2048 | composer.f((String) yearState.getValue()) | composer.f(monthOptions);
         Object initialMonth = composer.P();
         if (monthKeyChanged || initialMonth == empty) {
            // The starting month is taken from selectedDate only when it passes the same ed3.R
            // test against the held year and is at least 7 characters long. It must then also
            // appear in monthOptions.
            if (selectedDate != null && ed3.R(selectedDate, (String) yearState.getValue() + "-", false) && selectedDate.length() >= 7) {
               initialMonth = selectedDate.substring(5, 7);
            } else {
               initialMonth = null;
            }

            monthFound: {
               if (initialMonth != null) {
                  if (!monthOptions.contains(initialMonth)) {
                     initialMonth = null;
                  }

                  if (initialMonth != null) {
                     break monthFound;
                  }
               }

               initialMonth = (String) CollectionFunctions.t0(monthOptions);
               if (initialMonth == null) {
                  initialMonth = "";
               }
            }

            composer.m0(initialMonth);
         }

         String monthValue = (String) initialMonth;
         // The month holder is rebuilt when the check on the held year or on monthValue returns
         // true. A new year therefore gets a fresh holder starting at that year's derived month.
         boolean monthChanged = composer.f((String) yearState.getValue()) | composer.f(monthValue);
         Object monthHolder = composer.P();
         if (monthChanged || monthHolder == empty) {
            monthHolder = h54.y(monthValue);
            composer.m0(monthHolder);
         }

         cz1 monthState = (cz1) monthHolder;
         String year = (String) yearState.getValue();
         String month = (String) monthState.getValue();
         boolean daysKeyChanged = citationsBits == 256 | composer.f(year) | composer.f(month);
         Object days = composer.P();
         // Whole Citation objects are kept here, filtered by ed3.R against year, dash and month,
         // for example "2023-05". When the month fell back to an empty string, the prefix is just
         // "2023-".
         if (daysKeyChanged || days == empty) {
            ArrayList dayList = new ArrayList<>();
            days = dayList;
            Iterator iterator = citations.iterator();
            while (iterator.hasNext()) {
               Object citation = iterator.next();
               if (ed3.R(((Citation) citation).date, (String) yearState.getValue() + "-" + (String) monthState.getValue(), false)) {
                  dayList.add(citation);
               }
            }

            composer.m0(days);
         }

         List dayCitations = (List) days;
         // The header citation is the first one across all citations, not only the filtered ones,
         // for which cd1.K returns true against selectedDate. If none matches, match stays null
         // and the header is skipped.
         Iterator search = citations.iterator();
         while (search.hasNext()) {
            Object citation = search.next();
            if (cd1.K(((Citation) citation).date, selectedDate)) {
               match = citation;
               break;
            }
         }

         Citation current = (Citation) match;
         kw1 modifier = kw1.a;
         nw1 columnModifier = SizeKt.d(modifier, 1.0F);
         fo arrangement = o54.d;
         o20 columnPolicy = ColumnPolicyFactory.a(arrangement, ni.t, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalsMap locals = composer.l();
         nw1 materialized = jy.I(composer, columnModifier);
         h50.c.getClass();
         composer.g0();
         boolean inserting = composer.S;
         f91 factory = ai1.W;
         if (inserting) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         q40 policySetter = ni.E;
         gb2.B(policySetter, composer, columnPolicy);
         q40 localsSetter = ni.D;
         gb2.B(localsSetter, composer, locals);
         Integer keyHashValue = keyHash;
         q40 hashSetter = ni.F;
         gb2.B(hashSetter, composer, keyHashValue);
         le keySetter = ni.G;
         gb2.x(composer, keySetter);
         q40 modifierSetter = ni.C;
         gb2.B(modifierSetter, composer, materialized);
         // The header shows the citation's title and a plural string from group_nav_cards_in_date
         // chosen by count, with count also passed as its single format argument.
         if (current != null) {
            composer.d0(1169065464);
            nw1 headerModifier = cd1.d0(SizeKt.d(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            o20 headerPolicy = ColumnPolicyFactory.a(arrangement, ni.u, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap headerLocals = composer.l();
            nw1 headerMaterialized = jy.I(composer, headerModifier);
            composer.g0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            gb2.B(policySetter, composer, headerPolicy);
            gb2.B(localsSetter, composer, headerLocals);
            gi2.r(headerKeyHash, composer, hashSetter, composer, keySetter);
            gb2.B(modifierSetter, composer, headerMaterialized);
            Object[] formatArgs = new Object[1];
            String title = current.title;
            rn0 typographyKey = q24.a;
            gu3 titleStyle = gu3.a(((o24) composer.j(typographyKey)).h, 0L, vm2.L(17), null, null, 0L, null, 0L, null, 0, 16777213);
            rn0 colorsKey = ColorSchemeKt.a;
            et3.b(title, null, ((d20) composer.j(colorsKey)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            int count = current.count;
            formatArgs[0] = count;
            String countLabel = h92.D(R.plurals.group_nav_cards_in_date, count, formatArgs, composer);
            gu3 countStyle = ((o24) composer.j(typographyKey)).l;
            et3.b(countLabel, null, ((d20) composer.j(colorsKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            composer.q(true);
            composer.q(false);
         } else {
            composer.d0(1169808317);
            composer.q(false);
         }

         // Year chips appear only when there are two or more years. Each label is
         // group_nav_year_label formatted with the year. The selected index is the held year's
         // position in yearOptions, or -1 when it is absent, which highlights no chip.
         if (yearOptions.size() > 1) {
            composer.d0(1169847501);
            composer.d0(1007569246);
            ArrayList yearLabels = new ArrayList<>(r10.h0(yearOptions, 10));
            Iterator yearIterator = yearOptions.iterator();
            while (yearIterator.hasNext()) {
               yearLabels.add(h92.P(R.string.group_nav_year_label, new Object[]{(String) yearIterator.next()}, composer));
            }

            composer.q(false);
            int yearIndex = yearOptions.indexOf((String) yearState.getValue());
            boolean yearSetterChanged = composer.f(yearState) | composer.h(yearOptions);
            Object onYearSelect = composer.P();
            if (yearSetterChanged || onYearSelect == empty) {
               // The year row gets a ListItemSetter built from yearOptions and yearState with byte
               // 0. The month row below builds one from its own list and holder with byte 1.
               onYearSelect = new ListItemSetter(yearOptions, yearState, (byte) 0);
               composer.m0(onYearSelect);
            }

            ChipRow(yearLabels, yearIndex, (UnaryFunction) onYearSelect, composer, 0);
            r82.b(composer, SizeKt.e(modifier, 8.0F));
            composer.q(false);
         } else {
            composer.d0(1170170397);
            composer.q(false);
         }

         // Month chips appear whenever at least one month exists. Names come from the
         // group_nav_month_names string array read from the Resources value.
         if (!monthOptions.isEmpty()) {
            composer.d0(1170231095);
            String[] monthNames = ((Resources) composer.j(la.c)).getStringArray(R.array.group_nav_month_names);
            composer.d0(1007584330);
            ArrayList monthLabels = new ArrayList<>(r10.h0(monthOptions, 10));
            for (String monthOption : (List<String>) monthOptions) {
               // "01".."12" map to the month name array; anything else falls back to the plain label
               Integer number = ed3.S(monthOption);
               // For example, if ed3.S yields 5, monthIndex is 4 and the fifth name in the array
               // is used. A null gives 0 minus 1, which is -1, and falls to group_nav_month_label.
               int monthIndex = (number != null ? number.intValue() : 0) - 1;
               String monthLabel;
               if (monthIndex >= 0 && monthIndex < monthNames.length) {
                  // Each label branch opens composer.d0 with its own constant and closes with
                  // composer.q(false), so the calls stay paired for every option.
                  composer.d0(2145114832);
                  composer.q(false);
                  monthLabel = monthNames[monthIndex];
               } else {
                  composer.d0(2145178444);
                  monthLabel = h92.P(R.string.group_nav_month_label, new Object[]{monthOption}, composer);
                  composer.q(false);
               }

               monthLabels.add(monthLabel);
            }

            composer.q(false);
            int selectedMonthIndex = monthOptions.indexOf((String) monthState.getValue());
            boolean monthSetterChanged = composer.f(monthState) | composer.h(monthOptions);
            Object onMonthSelect = composer.P();
            if (monthSetterChanged || onMonthSelect == empty) {
               onMonthSelect = new ListItemSetter(monthOptions, monthState, (byte) 1);
               composer.m0(onMonthSelect);
            }

            ChipRow(monthLabels, selectedMonthIndex, (UnaryFunction) onMonthSelect, composer, 0);
            r82.b(composer, SizeKt.e(modifier, 12.0F));
            composer.q(false);
         } else {
            composer.d0(1170882653);
            composer.q(false);
         }

         dm1 listState = em1.a(0, composer, 3);
         nw1 listModifier = wc2.B(gb2.z(SizeKt.d(modifier, 1.0F), sheetState), sheetHandle, "days", listState);
         // The ListHandler is rebuilt when the check on dayCitations returns true, when
         // selectedDate's bits equal 2048, or when onSelect's bits under 0xe000 equal 16384.
         boolean contentChanged = composer.h(dayCitations) | dateBits == 2048 | (dirty & 0xe000) == 16384;
         Object content = composer.P();
         if (contentChanged || content == empty) {
            content = new ListHandler(dayCitations, onSelect, selectedDate, (byte) 1);
            composer.m0(content);
         }

         tt.d(listModifier, listState, null, null, null, null, false, null, (UnaryFunction) content, composer, 0, 508);
         composer.q(true);
      } else {
         composer.X();
      }

      wo2 scope = composer.u();
      if (scope != null) {
         // UpdateAction2 carries all five arguments and the original changed value.
         scope.d = new UpdateAction2((byte) 3, changed, sheetState, sheetHandle, citations, selectedDate, onSelect, false);
      }
   }

   /**
    * Calling getClass on groupBy, citations and the three callbacks throws NullPointerException
    * when any of them is null. selectedDate is left unchecked.
    */
   public static final void GroupByPicker(GroupBy groupBy, List citations, String selectedDate, UnaryFunction onGroupBySelect, UnaryFunction onDateSelect, NullaryFunction onDismiss, j21 composer, int changed) {
      ho empty = n50.a;
      groupBy.getClass();
      citations.getClass();
      onGroupBySelect.getClass();
      onDateSelect.getClass();
      onDismiss.getClass();
      composer.e0(-477411938);
      // Bit values: groupBy's ordinal gives 4 or 2, citations 32 or 16, selectedDate 256 or 128,
      // onGroupBySelect 2048 or 1024, and onDateSelect 16384 or 8192. onDismiss adds nothing here.
      int dirty = changed | (composer.d(groupBy.ordinal()) ? 4 : 2) | (composer.f(citations) ? 32 : 16) | (composer.f(selectedDate) ? 256 : 128) | (composer.h(onGroupBySelect) ? 2048 : 1024) | (composer.h(onDateSelect) ? 16384 : 8192);
      boolean enabled = true;
      // 0x12493 also keeps bit 65536, which only changed can supply because onDismiss adds no
      // bits. The body is skipped only when the slice equals 74898.
      if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
         boolean stateFlag = a24.G(composer);
         s43 sheetHandle = null;
         ModalSheetState sheetState = hw1.f(stateFlag, null, composer, 0, 2);
         // (dirty & 0xe) == 4 singles out groupBy. When it holds, the filter holder restarts at an
         // empty string. Otherwise the stored holder and its value are kept across calls.
         boolean groupByChanged = (dirty & 0xe) == 4;
         Object filterHolder = composer.P();
         if (groupByChanged || filterHolder == empty) {
            filterHolder = h54.y("");
            composer.m0(filterHolder);
         }

         cz1 filterState = (cz1) filterHolder;
         // The three options are always in the order DateDesc, Source, Topic, each paired with its
         // label string.
         PairValue[] options = new PairValue[3];
         GroupBy byDate = GroupBy.DateDesc;
         String dateLabel = h92.O(R.string.group_by_date, composer);
         options[0] = new PairValue(byDate, dateLabel);
         GroupBy bySource = GroupBy.Source;
         String sourceLabel = h92.O(R.string.group_by_source, composer);
         options[1] = new PairValue(bySource, sourceLabel);
         GroupBy byTopic = GroupBy.Topic;
         String topicLabel = h92.O(R.string.group_by_topic, composer);
         options[2] = new PairValue(byTopic, topicLabel);
         List optionList = vs.L(options);
         sheetState.getClass();
         composer.d0(313883745);
         // The enabled flag is computed only while nothing is stored yet. The g value of ni.f is
         // read under a lock on its f field, and a null ni.f or a false value gives false. Once
         // stored, later changes to that value no longer reach this call site.
         Object enabledHolder = composer.P();
         if (enabledHolder == empty) {
            nu0 lockHolder = ni.f;
            if (lockHolder != null) {
               boolean value;
               synchronized (lockHolder.f) {
                  value = lockHolder.g;
               }

               if (!value) {
                  enabled = false;
               }
            } else {
               enabled = false;
            }

            enabledHolder = enabled;
            composer.m0(enabledHolder);
         }

         ModalSheetState activeState;
         // When the flag is false, sheetHandle stays null and sheetState is used as is. Both
         // branches end with composer.q(false) to close the d0 opened above.
         if (!(Boolean) enabledHolder) {
            composer.q(false);
            activeState = sheetState;
         } else {
            // In the enabled branch, a single s43 is created the first time and reused afterwards.
            // The t43, xk and gm1 objects built around it are handed to yt1.M and yt1.G with that
            // handle.
            Object handleHolder = composer.P();
            if (handleHolder == empty) {
               handleHolder = new s43();
               composer.m0(handleHolder);
            }

            sheetHandle = (s43) handleHolder;
            Context context = (Context) composer.j(la.b);
            View view = (View) composer.j(la.f);
            oi0 density = (oi0) composer.j(h60.h);
            ac4 viewConfig = (ac4) composer.j(h60.v);
            WeakHashMap viewInsets = InsetsViews.w;
            ye insetsTop = h54.f(composer).c;
            ye insetsBottom = h54.f(composer).e;
            // t43 is rebuilt from the context, view, view configuration, density, sheetState and
            // the two h54.f inset values when any of their checks return true. activeState is
            // assigned in both branches, inside the constructor call in the rebuild case.
            boolean effectChanged = composer.h(context) | composer.h(view) | composer.h(sheetHandle) | composer.f(viewConfig) | composer.f(density) | composer.f(sheetState) | composer.f(insetsTop) | composer.f(insetsBottom);
            Object effectHolder = composer.P();
            Object effect;
            if (!effectChanged && effectHolder != empty) {
               effect = effectHolder;
               activeState = sheetState;
            } else {
               effect = new t43(context, sheetHandle, viewConfig, density, activeState = sheetState, insetsTop, insetsBottom, view, null);
               composer.m0(effect);
            }

            yt1.M((r11) effect, composer, sheetHandle);
            // The xk object depends only on sheetHandle, while gm1 below also depends on
            // activeState.
            boolean handleChanged = composer.h(sheetHandle);
            Object resetEffect = composer.P();
            if (handleChanged || resetEffect == empty) {
               resetEffect = new xk(sheetHandle, null, (byte) 4);
               composer.m0(resetEffect);
            }

            yt1.M((r11) resetEffect, composer, sheetHandle);
            boolean syncChanged = composer.h(sheetHandle) | composer.f(activeState);
            Object sync = composer.P();
            if (syncChanged || sync == empty) {
               sync = new gm1(sheetHandle, activeState, (byte) 27);
               composer.m0(sync);
            }

            yt1.G(sheetHandle, (UnaryFunction) sync, composer);
            composer.q(false);
         }

         // hw1.a receives onDismiss, activeState, the n color of the ColorSchemeKt.a value, and a
         // TopicNavLambda wrapped by vs.W. That lambda carries the handle, which may be null, the
         // options, groupBy, the citations, selectedDate, both select callbacks and filterState.
         hw1.a(onDismiss, null, activeState, 0.0F, false, null, ((d20) composer.j(ColorSchemeKt.a)).n, 0L, 0L, null, null, null,
               vs.W(1336695680, new TopicNavLambda(sheetHandle, optionList, groupBy, onGroupBySelect, activeState, citations, selectedDate, onDateSelect, filterState), composer), composer, 6, 8122);
      } else {
         composer.X();
      }

      wo2 scope = composer.u();
      if (scope != null) {
         // RestartAction holds all six arguments and the original changed value.
         scope.d = new RestartAction(groupBy, citations, selectedDate, onGroupBySelect, onDateSelect, onDismiss, changed, (byte) 1);
      }
   }

   /**
    * Unlike the other functions, each argument's bits are added only when its slot in changed is
    * zero, so bits the caller already set are kept. A null source is checked as ordinal -1 and
    * skips the icon box and its spacer. A null subtitle skips the spacer and the subtitle text.
    */
   public static final void SourceHeader(DateSource source, byte[] iconBytes, String title, String subtitle, boolean selected, j21 composer, int changed) {
      bt boxAlignment = ni.l;
      composer.e0(-554609741);
      int dirty;
      if ((changed & 6) == 0) {
         // The slot masks are 6 for source, 0x30 for iconBytes, 0x180 for title, 0xc00 for
         // subtitle and 0x6000 for selected. The bit values are 4/2, 32/16, 256/128, 2048/1024 and
         // 16384/8192 in the same order.
         dirty = (composer.d(source == null ? -1 : source.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(iconBytes) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(title) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(subtitle) ? 2048 : 1024;
      }

      int flags = (changed & 0x6000) == 0 ? dirty | (composer.g(selected) ? 16384 : 8192) : dirty;
      // As in MonthYearPicker, 0x2493 covers the low bits of the five arguments plus bit 1, and
      // 9362 means all took their low values.
      if (composer.U(flags & 1, (flags & 0x2493) != 9362)) {
         kw1 modifier = kw1.a;
         nw1 rowModifier = cd1.a0(SizeKt.g(SizeKt.d(modifier, 1.0F), 52.0F, 0.0F, 2), 14.0F, 10.0F);
         at verticalAlignment = ni.r;
         RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.b, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalsMap locals = composer.l();
         nw1 materialized = jy.I(composer, rowModifier);
         h50.c.getClass();
         composer.g0();
         boolean inserting = composer.S;
         f91 factory = ai1.W;
         if (inserting) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         q40 policySetter = ni.E;
         gb2.B(policySetter, composer, rowPolicy);
         q40 localsSetter = ni.D;
         gb2.B(localsSetter, composer, locals);
         Integer keyHashValue = keyHash;
         q40 hashSetter = ni.F;
         gb2.B(hashSetter, composer, keyHashValue);
         le keySetter = ni.G;
         gb2.x(composer, keySetter);
         q40 modifierSetter = ni.C;
         gb2.B(modifierSetter, composer, materialized);
         if (source != null) {
            composer.d0(1545258135);
            nw1 iconModifier = SizeKt.q(modifier, 22.0F);
            lu1 iconPolicy = ju.c(boxAlignment, false);
            int iconKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap iconLocals = composer.l();
            nw1 iconMaterialized = jy.I(composer, iconModifier);
            composer.g0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            gb2.B(policySetter, composer, iconPolicy);
            gb2.B(localsSetter, composer, iconLocals);
            gi2.r(iconKeyHash, composer, hashSetter, composer, keySetter);
            gb2.B(modifierSetter, composer, iconMaterialized);
            // ka.d receives the source and iconBytes bits unchanged through flags & 0xe and flags
            // & 0x70, plus the fixed 0xc00.
            ka.d(source, iconBytes, null, 20.0F, composer, flags & 0xe | 0xc00 | flags & 0x70);
            composer.q(true);
            r82.b(composer, SizeKt.q(modifier, 12.0F));
            composer.q(false);
         } else {
            composer.d0(1545492619);
            composer.q(false);
         }

         qi1 weight = new qi1(1.0F, true);
         o20 columnPolicy = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         CompositionLocalsMap columnLocals = composer.l();
         nw1 columnMaterialized = jy.I(composer, weight);
         composer.g0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         gb2.B(policySetter, composer, columnPolicy);
         gb2.B(localsSetter, composer, columnLocals);
         gi2.r(columnKeyHash, composer, hashSetter, composer, keySetter);
         gb2.B(modifierSetter, composer, columnMaterialized);
         rn0 typographyKey = q24.a;
         // The title's q01 value switches with selected, in the same way as the chip text in
         // ChipRow.
         gu3 titleStyle = gu3.a(((o24) composer.j(typographyKey)).j, 0L, vm2.L(16), selected ? q01.k : q01.i, null, 0L, null, 0L, null, 0, 16777209);
         rn0 colorsKey = ColorSchemeKt.a;
         // flags >> 6 & 0xe moves title's bits into the lowest slot, so 256 becomes 4 and 128
         // becomes 2.
         et3.b(title, null, ((d20) composer.j(colorsKey)).q, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, flags >> 6 & 0xe, 24960,
               110586);
         composer.q(true);
         if (subtitle != null) {
            composer.d0(1546002197);
            r82.b(composer, SizeKt.q(modifier, 8.0F));
            gu3 subtitleStyle = ((o24) composer.j(typographyKey)).k;
            // flags >> 9 & 0xe does the same for subtitle: 2048 becomes 4 and 1024 becomes 2.
            et3.b(subtitle, null, ((d20) composer.j(colorsKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, flags >> 9 & 0xe, 0,
                  131066);
            composer.q(false);
         } else {
            composer.d0(1546238603);
            composer.q(false);
         }

         // The trailing box is always drawn, whether or not selected. Only the ic_check icon
         // inside it depends on selected.
         nw1 checkModifier = SizeKt.q(cd1.d0(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 22.0F);
         lu1 checkPolicy = ju.c(boxAlignment, false);
         int checkKeyHash = Long.hashCode(composer.T);
         CompositionLocalsMap checkLocals = composer.l();
         nw1 checkMaterialized = jy.I(composer, checkModifier);
         composer.g0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         gb2.B(policySetter, composer, checkPolicy);
         gb2.B(localsSetter, composer, checkLocals);
         gi2.r(checkKeyHash, composer, hashSetter, composer, keySetter);
         gb2.B(modifierSetter, composer, checkMaterialized);
         if (selected) {
            composer.d0(-1614022769);
            dt.v(R.drawable.ic_check, null, null, 20.0F, ((d20) composer.j(colorsKey)).a, composer, 3120, 4);
            composer.q(false);
         } else {
            composer.d0(-1613786363);
            composer.q(false);
         }

         // The first call closes the check box and the second closes the row.
         composer.q(true);
         composer.q(true);
      } else {
         composer.X();
      }

      wo2 scope = composer.u();
      if (scope != null) {
         // UpdateAction4 holds all five arguments and the original changed value.
         scope.d = new UpdateAction4(source, iconBytes, title, subtitle, selected, changed);
      }
   }
}

/*
 * Holds int arrays of attribute values together with int constants that name positions in those
 * arrays, so that other code can read an entry as styleableAttrsSixth[styleableAttrsSixthIndex36]
 * instead of using a bare number. The class has no methods and no instance state. Every member is
 * static and final, and nothing here reads or changes the data. The index constants come first,
 * mixed across arrays, and the arrays follow. That order has no effect, because no declaration
 * refers to another. An index constant only makes sense with its own array, since one value can
 * sit at different positions in different arrays.
 */
package unnamed;

// Each *IndexN constant is the position N of an attribute inside the array of the same prefix.
public final class ResourceIds {
        /**
         * styleableAttrsLarge has 18 entries, so its valid positions are 0 to 17. Counting from
         * zero, this constant selects styleableAttrsLarge[4], which holds 2130903129. Each int
         * constant here has a constant initializer, so javac copies its value into any class that
         * uses it. If a value is edited, the classes that use it must be recompiled, or they keep
         * reading the old position.
         */
        public static final int styleableAttrsLargeIndex4 = 4;
        /**
         * styleableAttrsSixth has 42 entries, with positions 0 to 41, and the Sixth constants
         * reach 41. Position 36 holds 2130903852. Entries 0 to 6 hold the seven smaller values,
         * and the larger ones start at position 7.
         */
        public static final int styleableAttrsSixthIndex36 = 36;
        /**
         * Position 0 of styleableAttrsFourteenth, which has 17 entries, holds 16842766. The same
         * value is also at position 0 of styleableAttrsThirtySixth.
         */
        public static final int styleableAttrsFourteenthIndex0 = 0;
        /**
         * styleableAttrsTwentyFirst has 10 entries. Position 2 holds 2130903358, the second of its
         * four consecutive values, which run from 2130903357 to 2130903360.
         */
        public static final int styleableAttrsTwentyFirstIndex2 = 2;
        /**
         * styleableAttrsThirtyFirst has a single entry, so 0 is its only valid position. Any other
         * index throws ArrayIndexOutOfBoundsException.
         */
        public static final int styleableAttrsThirtyFirstIndex0 = 0;
        /**
         * styleableAttrsThirtySixth is the longest array, with 65 entries at positions 0 to 64.
         * Position 14 holds 2130903155. Positions 0 to 4 hold its five smaller values, and
         * positions 5 to 15 run from 2130903146 up to 2130903156.
         */
        public static final int styleableAttrsThirtySixthIndex14 = 14;
        /**
         * styleableAttrsThirtySeventh has three entries. Position 2 is its last one, 2130903411.
         */
        public static final int styleableAttrsThirtySeventhIndex2 = 2;
        public static final int styleableAttrsLargeIndex5 = 5;
        public static final int styleableAttrsSixthIndex37 = 37;
        public static final int styleableAttrsFourteenthIndex1 = 1;
        public static final int styleableAttrsTwentyFirstIndex3 = 3;
        public static final int styleableAttrsThirtySixthIndex15 = 15;
        public static final int styleableAttrsLargeIndex6 = 6;
        public static final int styleableAttrsSixthIndex39 = 39;
        public static final int styleableAttrsFourteenthIndex2 = 2;
        public static final int styleableAttrsTwentyFirstIndex4 = 4;
        /**
         * styleableAttrsThirtySecond has 10 entries, but its values are not consecutive. Positions
         * 0 to 4 hold 2130903302 to 2130903306, and position 5 holds 2130903308. So a position
         * cannot be found by subtracting the first value from the entry's value; these constants
         * must be used instead.
         */
        public static final int styleableAttrsThirtySecondIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex16 = 16;
        public static final int styleableAttrsLargeIndex7 = 7;
        public static final int styleableAttrsSixthIndex40 = 40;
        public static final int styleableAttrsFourteenthIndex3 = 3;
        public static final int styleableAttrsTwentyFirstIndex6 = 6;
        public static final int styleableAttrsThirtySecondIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex17 = 17;
        public static final int styleableAttrsLargeIndex8 = 8;
        public static final int styleableAttrsSixthIndex41 = 41;
        public static final int styleableAttrsFourteenthIndex4 = 4;
        public static final int styleableAttrsTwentyFirstIndex7 = 7;
        public static final int styleableAttrsThirtySecondIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex18 = 18;
        public static final int styleableAttrsLargeIndex9 = 9;
        public static final int styleableAttrsFourteenthIndex5 = 5;
        public static final int styleableAttrsTwentyFirstIndex8 = 8;
        public static final int styleableAttrsThirtySecondIndex3 = 3;
        public static final int styleableAttrsThirtySixthIndex19 = 19;
        public static final int styleableAttrsLargeIndex10 = 10;
        /**
         * styleableAttrsSeventh has 7 entries, and position 0 holds 2130903196. It shares
         * 2130903872 and 2130903915 with styleableAttrsTwentieth. They sit at positions 4 and 6
         * here, but at 1 and 2 there. Using a Seventh constant on the Twentieth array reads the
         * wrong entry, or goes out of bounds.
         */
        public static final int styleableAttrsSeventhIndex0 = 0;
        public static final int styleableAttrsFourteenthIndex6 = 6;
        public static final int styleableAttrsTwentyFirstIndex9 = 9;
        public static final int styleableAttrsThirtySecondIndex4 = 4;
        public static final int styleableAttrsThirtySixthIndex20 = 20;
        public static final int styleableAttrsLargeIndex11 = 11;
        public static final int styleableAttrsSeventhIndex1 = 1;
        public static final int styleableAttrsFourteenthIndex7 = 7;
        public static final int styleableAttrsThirtySecondIndex5 = 5;
        public static final int styleableAttrsThirtySixthIndex21 = 21;
        public static final int styleableAttrsLargeIndex12 = 12;
        public static final int styleableAttrsSeventhIndex2 = 2;
        public static final int styleableAttrsFourteenthIndex8 = 8;
        /**
         * The first four values of styleableAttrsTwentySecond, 16843191 to 16843194, also fill
         * positions 1 to 4 of styleableAttrsNineteenth. So this constant and
         * styleableAttrsNineteenthIndex1 pick equal values, but from different arrays and at
         * different positions.
         */
        public static final int styleableAttrsTwentySecondIndex0 = 0;
        public static final int styleableAttrsThirtySecondIndex6 = 6;
        public static final int styleableAttrsThirtySixthIndex22 = 22;
        public static final int styleableAttrsLargeIndex13 = 13;
        public static final int styleableAttrsSeventhIndex3 = 3;
        public static final int styleableAttrsFourteenthIndex9 = 9;
        public static final int styleableAttrsTwentySecondIndex1 = 1;
        public static final int styleableAttrsThirtySecondIndex7 = 7;
        public static final int styleableAttrsThirtySixthIndex23 = 23;
        public static final int styleableAttrsLargeIndex14 = 14;
        public static final int styleableAttrsSeventhIndex4 = 4;
        public static final int styleableAttrsFourteenthIndex10 = 10;
        public static final int styleableAttrsTwentySecondIndex2 = 2;
        public static final int styleableAttrsThirtySecondIndex8 = 8;
        public static final int styleableAttrsThirtySixthIndex24 = 24;
        public static final int styleableAttrsLargeIndex15 = 15;
        public static final int styleableAttrsSeventhIndex5 = 5;
        public static final int styleableAttrsFourteenthIndex11 = 11;
        public static final int styleableAttrsTwentySecondIndex3 = 3;
        public static final int styleableAttrsThirtySecondIndex9 = 9;
        public static final int styleableAttrsThirtySixthIndex25 = 25;
        public static final int styleableAttrsLargeIndex16 = 16;
        public static final int styleableAttrsSeventhIndex6 = 6;
        public static final int styleableAttrsFourteenthIndex12 = 12;
        public static final int styleableAttrsTwentySecondIndex4 = 4;
        public static final int styleableAttrsThirtySixthIndex26 = 26;
        public static final int styleableAttrsFourteenthIndex15 = 15;
        public static final int styleableAttrsTwentySecondIndex5 = 5;
        /**
         * Position 0 of styleableAttrsThirtyThird, which has 8 entries, holds 16843039. That value
         * also appears at styleableAttrsLarge[0], styleableAttrsSixth[4] and
         * styleableAttrsThirtySixth[2].
         */
        public static final int styleableAttrsThirtyThirdIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex27 = 27;
        /**
         * styleableAttrsFifth has 13 entries, and this is the only constant in the class that
         * names a position in it. Position 3 holds 2130903173.
         */
        public static final int styleableAttrsFifthIndex3 = 3;
        /**
         * styleableAttrsEighth holds three values, and position 0 holds 2130903528. The next
         * value, 2130903530, skips one number.
         */
        public static final int styleableAttrsEighthIndex0 = 0;
        public static final int styleableAttrsFourteenthIndex16 = 16;
        public static final int styleableAttrsTwentySecondIndex6 = 6;
        public static final int styleableAttrsThirtyThirdIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex28 = 28;
        public static final int styleableAttrsEighthIndex1 = 1;
        public static final int styleableAttrsTwentySecondIndex7 = 7;
        public static final int styleableAttrsThirtyThirdIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex29 = 29;
        public static final int styleableAttrsSixthIndex0 = 0;
        public static final int styleableAttrsEighthIndex2 = 2;
        /**
         * styleableAttrsFifteenth has a single entry, 2130903126. That is the same value found at
         * styleableAttrsThirteenth[0].
         */
        public static final int styleableAttrsFifteenthIndex0 = 0;
        public static final int styleableAttrsTwentySecondIndex8 = 8;
        public static final int styleableAttrsThirtyThirdIndex3 = 3;
        public static final int styleableAttrsThirtySixthIndex30 = 30;
        public static final int styleableAttrsSixthIndex1 = 1;
        public static final int styleableAttrsTwentySecondIndex9 = 9;
        public static final int styleableAttrsThirtyThirdIndex4 = 4;
        public static final int styleableAttrsThirtySixthIndex31 = 31;
        public static final int styleableAttrsSixthIndex2 = 2;
        /**
         * styleableAttrsNinth has two entries, 2130903234 and 2130903237, so 0 and 1 are its only
         * valid positions.
         */
        public static final int styleableAttrsNinthIndex0 = 0;
        public static final int styleableAttrsSixteenthIndex0 = 0;
        public static final int styleableAttrsThirtyThirdIndex5 = 5;
        public static final int styleableAttrsThirtySixthIndex32 = 32;
        public static final int styleableAttrsSixthIndex3 = 3;
        public static final int styleableAttrsNinthIndex1 = 1;
        public static final int styleableAttrsSixteenthIndex1 = 1;
        public static final int styleableAttrsTwentyThirdIndex0 = 0;
        public static final int styleableAttrsThirtyThirdIndex6 = 6;
        public static final int styleableAttrsThirtySixthIndex33 = 33;
        public static final int styleableAttrsSixthIndex4 = 4;
        public static final int styleableAttrsTwentyThirdIndex1 = 1;
        public static final int styleableAttrsThirtyThirdIndex7 = 7;
        public static final int styleableAttrsThirtySixthIndex34 = 34;
        public static final int styleableAttrsSixthIndex5 = 5;
        /**
         * styleableAttrsTenth has three entries. Its position 1 holds 2130903709, which is also
         * the only entry of styleableAttrsThirtieth.
         */
        public static final int styleableAttrsTenthIndex0 = 0;
        public static final int styleableAttrsSeventeenthIndex0 = 0;
        public static final int styleableAttrsTwentyThirdIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex35 = 35;
        public static final int styleableAttrsSixthIndex6 = 6;
        public static final int styleableAttrsTenthIndex1 = 1;
        public static final int styleableAttrsSeventeenthIndex1 = 1;
        public static final int styleableAttrsTwentyThirdIndex3 = 3;
        public static final int styleableAttrsThirtyFourthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex36 = 36;
        public static final int styleableAttrsSixthIndex7 = 7;
        public static final int styleableAttrsTenthIndex2 = 2;
        public static final int styleableAttrsSeventeenthIndex2 = 2;
        public static final int styleableAttrsTwentyThirdIndex4 = 4;
        public static final int styleableAttrsThirtyFourthIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex37 = 37;
        public static final int styleableAttrsSixthIndex8 = 8;
        public static final int styleableAttrsTwentyThirdIndex5 = 5;
        public static final int styleableAttrsThirtyFourthIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex38 = 38;
        public static final int styleableAttrsSixthIndex9 = 9;
        /**
         * styleableAttrsEleventh has 20 entries, and its constants run from 0 to 19.
         * styleableAttrsEleventhIndex19 reads the last entry, 2130904073.
         */
        public static final int styleableAttrsEleventhIndex0 = 0;
        /**
         * styleableAttrsEighteenth has a single entry, 16843296, so this constant is its only
         * valid position.
         */
        public static final int styleableAttrsEighteenthIndex0 = 0;
        public static final int styleableAttrsTwentyThirdIndex6 = 6;
        public static final int styleableAttrsThirtyFourthIndex3 = 3;
        public static final int styleableAttrsThirtySixthIndex39 = 39;
        public static final int styleableAttrsSixthIndex10 = 10;
        public static final int styleableAttrsEleventhIndex1 = 1;
        public static final int styleableAttrsTwentyThirdIndex10 = 10;
        public static final int styleableAttrsThirtyFourthIndex4 = 4;
        public static final int styleableAttrsThirtySixthIndex40 = 40;
        /**
         * The names with no ordinal word go with styleableAttrs, the first array. It has 8 entries
         * at positions 0 to 7, and styleableAttrsIndex7 reads 2130903946.
         */
        public static final int styleableAttrsIndex0 = 0;
        public static final int styleableAttrsSixthIndex11 = 11;
        public static final int styleableAttrsEleventhIndex2 = 2;
        /**
         * styleableAttrsNineteenth has 21 entries. Its constants reach 20, and that position holds
         * the last value, 2130903949.
         */
        public static final int styleableAttrsNineteenthIndex0 = 0;
        public static final int styleableAttrsTwentyThirdIndex11 = 11;
        public static final int styleableAttrsThirtyFourthIndex5 = 5;
        public static final int styleableAttrsThirtySixthIndex41 = 41;
        public static final int styleableAttrsIndex1 = 1;
        public static final int styleableAttrsSixthIndex12 = 12;
        public static final int styleableAttrsEleventhIndex3 = 3;
        public static final int styleableAttrsNineteenthIndex1 = 1;
        public static final int styleableAttrsThirtyFourthIndex6 = 6;
        public static final int styleableAttrsThirtySixthIndex42 = 42;
        public static final int styleableAttrsIndex2 = 2;
        public static final int styleableAttrsSixthIndex13 = 13;
        public static final int styleableAttrsEleventhIndex4 = 4;
        public static final int styleableAttrsNineteenthIndex2 = 2;
        /**
         * styleableAttrsTwentyFourth and styleableAttrsTwentyFifth hold the same two values in the
         * same order. Their Index0 and Index1 constants therefore select equal values, 2130903170
         * and 2130904119. Each initializer still creates its own array object, so a write to one
         * array does not show in the other.
         */
        public static final int styleableAttrsTwentyFourthIndex0 = 0;
        public static final int styleableAttrsThirtyFourthIndex7 = 7;
        public static final int styleableAttrsThirtySixthIndex43 = 43;
        public static final int styleableAttrsIndex3 = 3;
        public static final int styleableAttrsSixthIndex14 = 14;
        public static final int styleableAttrsEleventhIndex5 = 5;
        public static final int styleableAttrsNineteenthIndex3 = 3;
        public static final int styleableAttrsTwentyFourthIndex1 = 1;
        public static final int styleableAttrsThirtyFourthIndex8 = 8;
        public static final int styleableAttrsThirtySixthIndex44 = 44;
        public static final int styleableAttrsIndex4 = 4;
        public static final int styleableAttrsSixthIndex15 = 15;
        public static final int styleableAttrsEleventhIndex6 = 6;
        public static final int styleableAttrsNineteenthIndex4 = 4;
        public static final int styleableAttrsThirtyFourthIndex9 = 9;
        public static final int styleableAttrsThirtySixthIndex45 = 45;
        public static final int styleableAttrsIndex5 = 5;
        public static final int styleableAttrsSixthIndex16 = 16;
        public static final int styleableAttrsEleventhIndex7 = 7;
        public static final int styleableAttrsNineteenthIndex5 = 5;
        public static final int styleableAttrsTwentyFifthIndex0 = 0;
        public static final int styleableAttrsThirtyFourthIndex10 = 10;
        public static final int styleableAttrsThirtySixthIndex46 = 46;
        public static final int styleableAttrsIndex6 = 6;
        public static final int styleableAttrsSixthIndex17 = 17;
        public static final int styleableAttrsEleventhIndex8 = 8;
        public static final int styleableAttrsNineteenthIndex6 = 6;
        public static final int styleableAttrsTwentyFifthIndex1 = 1;
        public static final int styleableAttrsThirtyFourthIndex12 = 12;
        public static final int styleableAttrsThirtySixthIndex47 = 47;
        public static final int styleableAttrsIndex7 = 7;
        public static final int styleableAttrsSixthIndex18 = 18;
        public static final int styleableAttrsEleventhIndex9 = 9;
        public static final int styleableAttrsNineteenthIndex7 = 7;
        public static final int styleableAttrsThirtyFourthIndex14 = 14;
        public static final int styleableAttrsThirtySixthIndex48 = 48;
        public static final int styleableAttrsSixthIndex19 = 19;
        public static final int styleableAttrsEleventhIndex10 = 10;
        public static final int styleableAttrsNineteenthIndex8 = 8;
        /**
         * styleableAttrsTwentySixth starts with 2130903875. That value sits at position 16 of
         * Large, 37 of Sixth, 13 of Fourteenth, 17 of Nineteenth, 7 of TwentyThird and 55 of
         * ThirtySixth. This shows that the position of a value depends on the array it is read
         * from.
         */
        public static final int styleableAttrsTwentySixthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex49 = 49;
        /**
         * styleableAttrsSmall has two entries, 2130903659 and 2130903660, so its only valid
         * positions are 0 and 1.
         */
        public static final int styleableAttrsSmallIndex0 = 0;
        public static final int styleableAttrsSixthIndex20 = 20;
        public static final int styleableAttrsEleventhIndex11 = 11;
        public static final int styleableAttrsNineteenthIndex9 = 9;
        public static final int styleableAttrsTwentySixthIndex1 = 1;
        /**
         * styleableAttrsThirtyFifth has a single entry, 2130904028.
         */
        public static final int styleableAttrsThirtyFifthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex50 = 50;
        public static final int styleableAttrsSmallIndex1 = 1;
        public static final int styleableAttrsSixthIndex21 = 21;
        public static final int styleableAttrsEleventhIndex12 = 12;
        public static final int styleableAttrsNineteenthIndex10 = 10;
        public static final int styleableAttrsThirtySixthIndex51 = 51;
        public static final int styleableAttrsSixthIndex22 = 22;
        public static final int styleableAttrsEleventhIndex13 = 13;
        public static final int styleableAttrsNineteenthIndex11 = 11;
        /**
         * styleableAttrsTwentySeventh and styleableAttrsTwentyEighth differ only at position 0,
         * which holds 16843958 in the first and 16842804 in the second. Positions 1 and 2 hold the
         * same values, 16844159 and 2130903666, in both.
         */
        public static final int styleableAttrsTwentySeventhIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex52 = 52;
        /**
         * styleableAttrsMedium has 9 entries. Position 1 holds 2130903495, and
         * styleableAttrsMediumIndex8 reads the last entry, 2130904089.
         */
        public static final int styleableAttrsMediumIndex1 = 1;
        public static final int styleableAttrsSixthIndex23 = 23;
        public static final int styleableAttrsEleventhIndex14 = 14;
        public static final int styleableAttrsNineteenthIndex12 = 12;
        public static final int styleableAttrsTwentySeventhIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex53 = 53;
        public static final int styleableAttrsMediumIndex2 = 2;
        public static final int styleableAttrsSixthIndex24 = 24;
        public static final int styleableAttrsEleventhIndex15 = 15;
        public static final int styleableAttrsNineteenthIndex13 = 13;
        public static final int styleableAttrsTwentySeventhIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex54 = 54;
        public static final int styleableAttrsMediumIndex3 = 3;
        public static final int styleableAttrsSixthIndex25 = 25;
        public static final int styleableAttrsEleventhIndex16 = 16;
        public static final int styleableAttrsNineteenthIndex14 = 14;
        public static final int styleableAttrsThirtySixthIndex3 = 3;
        public static final int styleableAttrsThirtySixthIndex57 = 57;
        public static final int styleableAttrsMediumIndex4 = 4;
        public static final int styleableAttrsSixthIndex26 = 26;
        public static final int styleableAttrsEleventhIndex17 = 17;
        public static final int styleableAttrsNineteenthIndex15 = 15;
        /**
         * Position 0 here holds 16842804. The same value starts styleableAttrsSixth and
         * styleableAttrsThirtySeventh.
         */
        public static final int styleableAttrsTwentyEighthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex4 = 4;
        public static final int styleableAttrsThirtySixthIndex58 = 58;
        public static final int styleableAttrsMediumIndex5 = 5;
        public static final int styleableAttrsSixthIndex27 = 27;
        public static final int styleableAttrsEleventhIndex18 = 18;
        public static final int styleableAttrsNineteenthIndex16 = 16;
        public static final int styleableAttrsTwentyEighthIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex5 = 5;
        public static final int styleableAttrsThirtySixthIndex59 = 59;
        public static final int styleableAttrsMediumIndex6 = 6;
        public static final int styleableAttrsSixthIndex28 = 28;
        public static final int styleableAttrsEleventhIndex19 = 19;
        public static final int styleableAttrsNineteenthIndex19 = 19;
        public static final int styleableAttrsTwentyEighthIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex6 = 6;
        public static final int styleableAttrsThirtySixthIndex60 = 60;
        public static final int styleableAttrsMediumIndex7 = 7;
        public static final int styleableAttrsSixthIndex29 = 29;
        public static final int styleableAttrsNineteenthIndex20 = 20;
        public static final int styleableAttrsThirtySixthIndex7 = 7;
        public static final int styleableAttrsThirtySixthIndex61 = 61;
        public static final int styleableAttrsMediumIndex8 = 8;
        public static final int styleableAttrsSixthIndex30 = 30;
        /**
         * styleableAttrsTwelfth has two entries, 2130903589 and 2130903590.
         */
        public static final int styleableAttrsTwelfthIndex0 = 0;
        /**
         * styleableAttrsTwentyNinth has three entries, and position 0 holds 2130903773.
         */
        public static final int styleableAttrsTwentyNinthIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex8 = 8;
        public static final int styleableAttrsThirtySixthIndex62 = 62;
        public static final int styleableAttrsSixthIndex31 = 31;
        public static final int styleableAttrsTwelfthIndex1 = 1;
        /**
         * Position 0 of styleableAttrsTwentieth holds 2130903195. Its other two entries match
         * positions 4 and 6 of styleableAttrsSeventh.
         */
        public static final int styleableAttrsTwentiethIndex0 = 0;
        public static final int styleableAttrsTwentyNinthIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex9 = 9;
        public static final int styleableAttrsThirtySixthIndex63 = 63;
        public static final int styleableAttrsLargeIndex0 = 0;
        public static final int styleableAttrsSixthIndex32 = 32;
        public static final int styleableAttrsTwentiethIndex1 = 1;
        public static final int styleableAttrsTwentyNinthIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex10 = 10;
        public static final int styleableAttrsThirtySixthIndex64 = 64;
        public static final int styleableAttrsLargeIndex1 = 1;
        public static final int styleableAttrsSixthIndex33 = 33;
        /**
         * styleableAttrsThirteenth has two entries, 2130903126 and 2130903127.
         */
        public static final int styleableAttrsThirteenthIndex0 = 0;
        public static final int styleableAttrsTwentiethIndex2 = 2;
        public static final int styleableAttrsThirtySixthIndex11 = 11;
        public static final int styleableAttrsLargeIndex2 = 2;
        public static final int styleableAttrsSixthIndex34 = 34;
        public static final int styleableAttrsThirteenthIndex1 = 1;
        /**
         * styleableAttrsThirtieth has a single entry, so only position 0 exists.
         */
        public static final int styleableAttrsThirtiethIndex0 = 0;
        public static final int styleableAttrsThirtySixthIndex12 = 12;
        public static final int styleableAttrsThirtySeventhIndex0 = 0;
        public static final int styleableAttrsLargeIndex3 = 3;
        public static final int styleableAttrsSixthIndex35 = 35;
        public static final int styleableAttrsTwentyFirstIndex1 = 1;
        public static final int styleableAttrsThirtySixthIndex13 = 13;
        public static final int styleableAttrsThirtySeventhIndex1 = 1;
        /**
         * The final modifier fixes only the reference on each array. Its elements can still be
         * assigned, and a write would be seen by every user of the array. Arrays are not
         * compile-time constants, so unlike the index constants they are created when the class is
         * initialized, not copied into callers. Each array lists its values in ascending order.
         * Inserting or removing a value moves every later entry, so every index constant past that
         * point must be renumbered. For example, inserting any value into styleableAttrsSixth at
         * or before position 36 makes styleableAttrsSixthIndex36 read a different value.
         */
        public static final int[] styleableAttrs = new int[] { 16842964, 16843919, 16844096, 2130903399, 2130903421, 2130903663, 2130903664, 2130903946 };
        public static final int[] styleableAttrsSmall = new int[] { 2130903659, 2130903660 };
        public static final int[] styleableAttrsMedium = new int[] { 16843065, 2130903495, 2130903527, 2130903730, 2130903901, 2130903903, 2130904084, 2130904087, 2130904089 };
        /**
         * In styleableAttrsLarge, positions 3 to 10 cover 2130903128 to 2130903136, but 2130903133
         * is not among them. So position 8 holds 2130903134, not the value that counting up from
         * position 3 would give.
         */
        public static final int[] styleableAttrsLarge = new int[] { 16843039, 16843840, 2130903117, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903134, 2130903135, 2130903136, 2130903485, 2130903792, 2130903794, 2130903795, 2130903798, 2130903875, 2130903878 };
        public static final int[] styleableAttrsFifth = new int[] { 16843071, 16843072, 2130903172, 2130903173, 2130903174, 2130903176, 2130903177, 2130903178, 2130903291, 2130903292, 2130903294, 2130903295, 2130903297 };
        /**
         * styleableAttrsSixth ends with 2130904026 and 2130904035, at positions 40 and 41. Its
         * constants cover these positions too.
         */
        public static final int[] styleableAttrsSixth = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903197, 2130903198, 2130903201, 2130903202, 2130903204, 2130903205, 2130903206, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903219, 2130903220, 2130903221, 2130903223, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903412, 2130903496, 2130903508, 2130903512, 2130903852, 2130903875, 2130903878, 2130903908, 2130904026, 2130904035 };
        public static final int[] styleableAttrsSeventh = new int[] { 2130903196, 2130903215, 2130903216, 2130903217, 2130903872, 2130903914, 2130903915 };
        public static final int[] styleableAttrsEighth = new int[] { 2130903528, 2130903530, 2130903531 };
        public static final int[] styleableAttrsNinth = new int[] { 2130903234, 2130903237 };
        public static final int[] styleableAttrsTenth = new int[] { 2130903235, 2130903709, 2130903873 };
        /**
         * styleableAttrsEleventh holds 2130903423 to 2130903429 at positions 3 to 9, then
         * 2130903432 at position 10, because its values are not consecutive.
         */
        public static final int[] styleableAttrsEleventh = new int[] { 2130903249, 2130903250, 2130903298, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903432, 2130903481, 2130903721, 2130903863, 2130903865, 2130903947, 2130904060, 2130904062, 2130904063, 2130904073 };
        public static final int[] styleableAttrsTwelfth = new int[] { 2130903589, 2130903590 };
        public static final int[] styleableAttrsThirteenth = new int[] { 2130903126, 2130903127 };
        /**
         * styleableAttrsFourteenth has 17 entries, at positions 0 to 16. Position 16 holds
         * 2130904118.
         */
        public static final int[] styleableAttrsFourteenth = new int[] { 16842766, 2130903117, 2130903118, 2130903140, 2130903399, 2130903412, 2130903438, 2130903439, 2130903496, 2130903506, 2130903719, 2130903828, 2130903852, 2130903875, 2130903878, 2130903908, 2130904118 };
        public static final int[] styleableAttrsFifteenth = new int[] { 2130903126 };
        public static final int[] styleableAttrsSixteenth = new int[] { 2130903565, 2130903667 };
        public static final int[] styleableAttrsSeventeenth = new int[] { 16843017, 16843264, 2130903482 };
        public static final int[] styleableAttrsEighteenth = new int[] { 16843296 };
        /**
         * styleableAttrsNineteenth has six smaller values at positions 0 to 5, and its larger
         * values begin at position 6 with 2130903117.
         */
        public static final int[] styleableAttrsNineteenth = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903117, 2130903118, 2130903307, 2130903399, 2130903507, 2130903509, 2130903510, 2130903511, 2130903513, 2130903514, 2130903852, 2130903875, 2130903878, 2130903948, 2130903949 };
        public static final int[] styleableAttrsTwentieth = new int[] { 2130903195, 2130903872, 2130903915 };
        public static final int[] styleableAttrsTwentyFirst = new int[] { 16843277, 2130903357, 2130903358, 2130903359, 2130903360, 2130903779, 2130903838, 2130904146, 2130904147, 2130904148 };
        public static final int[] styleableAttrsTwentySecond = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903549, 2130903558, 2130903559, 2130903566, 2130903567, 2130903571 };
        public static final int[] styleableAttrsTwentyThird = new int[] { 16843237, 2130903175, 2130903197, 2130903199, 2130903200, 2130903201, 2130903852, 2130903875, 2130903878, 2130903942, 2130903948, 2130903949 };
        public static final int[] styleableAttrsTwentyFourth = new int[] { 2130903170, 2130904119 };
        public static final int[] styleableAttrsTwentyFifth = new int[] { 2130903170, 2130904119 };
        public static final int[] styleableAttrsTwentySixth = new int[] { 2130903875, 2130903878 };
        public static final int[] styleableAttrsTwentySeventh = new int[] { 16843958, 16844159, 2130903666 };
        public static final int[] styleableAttrsTwentyEighth = new int[] { 16842804, 16844159, 2130903666 };
        public static final int[] styleableAttrsTwentyNinth = new int[] { 2130903773, 2130903953, 2130904061 };
        public static final int[] styleableAttrsThirtieth = new int[] { 2130903709 };
        public static final int[] styleableAttrsThirtyFirst = new int[] { 2130903133 };
        /**
         * styleableAttrsThirtySecond skips 2130903307 between positions 4 and 5. That gap is why
         * its positions and values do not differ by a fixed amount.
         */
        public static final int[] styleableAttrsThirtySecond = new int[] { 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312 };
        public static final int[] styleableAttrsThirtyThird = new int[] { 16843039, 2130903076, 2130903092, 2130903114, 2130903117, 2130903118, 2130903399, 2130903715 };
        /**
         * styleableAttrsThirtyFourth has 16 entries. The first 12 are the smaller values, and
         * 2130903470 starts the larger ones at position 12.
         */
        public static final int[] styleableAttrsThirtyFourth = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903470, 2130903479, 2130903996, 2130904030 };
        public static final int[] styleableAttrsThirtyFifth = new int[] { 2130904028 };
        /**
         * The constants for styleableAttrsThirtySixth reach position 64, which holds its last
         * value, 2130903959.
         */
        public static final int[] styleableAttrsThirtySixth = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903422, 2130903491, 2130903492, 2130903493, 2130903494, 2130903499, 2130903500, 2130903501, 2130903502, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903815, 2130903816, 2130903817, 2130903824, 2130903825, 2130903826, 2130903875, 2130903878, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903957, 2130903958, 2130903959 };
        /**
         * Inside a declaration, a braces-only initializer creates a new int array, just as the new
         * int[] form used in the lines above does.
         */
        public static final int[] styleableAttrsThirtySeventh = { 16842804, 2130903410, 2130903411 };
    }

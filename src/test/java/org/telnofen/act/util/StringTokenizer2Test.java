/*
 * Checks that StringTokenizer2 gives an empty token between adjacent delimiters and at each end,
 * can return each delimiter as a token, defaults to whitespace, and counts what is left without
 * consuming it.
 */
package org.telnofen.act.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StringTokenizer2Test {
	private static List<String> read(StringTokenizer2 st) {
		List<String> tokens = new ArrayList<String>();
		while (st.hasMoreTokens())
			tokens.add(st.nextToken());
		return tokens;
	}

	@Test
	public void keepsEmptyTokensBetweenDelimiters() {
		assertEquals(Arrays.asList("a", "", "b"), read(new StringTokenizer2("a,,b", ",")));
	}

	@Test
	public void returnsDelimitersInPlace() {
		assertEquals(Arrays.asList("a", ";", "b", ",", "", ",", "c"),
				read(new StringTokenizer2("a;b,,c", ",;", true)));
	}

	@Test
	public void defaultsToWhitespaceAsEnumeration() {
		// "\n\r" is two delimiters in a row, so an empty token sits between them; Collections.list
		// reads the tokenizer as an Enumeration.
		assertEquals(Arrays.asList("a", "b", "", "c"),
				Collections.list(new StringTokenizer2("a\tb\n\rc")));
	}

	@Test
	public void countTokensLeavesTokensReadable() {
		StringTokenizer2 st = new StringTokenizer2("x,a,,b", ",");
		assertEquals("x", st.nextToken());
		// After "x" is consumed, the count covers only the three tokens left, the empty one
		// included.
		assertEquals(3, st.countTokens());
		assertEquals(Arrays.asList("a", "", "b"), read(st));
	}

	@Test
	public void yieldsEmptyTokensAtEndsAndForEmptyInput() {
		// Each row holds the input first and then its expected tokens, so even the empty input
		// yields one empty token.
		String[][] cases = {
			{ "a,,", "a", "", "" },
			{ ",", "", "" },
			{ "", "" },
			{ ",a", "", "a" },
		};
		for (String[] c : cases) {
			List<String> expected = Arrays.asList(c).subList(1, c.length);
			assertEquals(c[0], expected, read(new StringTokenizer2(c[0], ",")));
			assertEquals(c[0], expected.size(), new StringTokenizer2(c[0], ",").countTokens());
		}
		List<String> withDelims = Arrays.asList("a", ",", "", ",", "b", ",", "");
		assertEquals(withDelims, read(new StringTokenizer2("a,,b,", ",", true)));
		assertEquals(withDelims.size(), new StringTokenizer2("a,,b,", ",", true).countTokens());
	}
}

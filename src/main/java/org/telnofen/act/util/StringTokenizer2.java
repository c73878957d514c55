package org.telnofen.act.util;

import java.util.Enumeration;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * <p>
 * A StringTokenizer that also returns empty strings between adjacent
 * delimiters and at the ends of the input.
 * </p>
 */
public class StringTokenizer2 implements Enumeration {

	/**
	 * Always returns delimiters, so adjacent delimiters can be seen and turned into empty strings.
	 */
	protected StringTokenizer st = null;

	/** Delimiter string for this tokenizer. */
	protected String delim = null;

	/** Return delim as a token or not */
	protected boolean returnDelims = false;

	protected LinkedList<String> buffer = null;

	/**
	 * Starts true so a leading delimiter yields a leading "" and empty input yields one "".
	 */
	protected boolean lastIsDelim = true;

	public StringTokenizer2(String str) {
		delim = " \t\n\r\f";
		returnDelims = false;

		st = new StringTokenizer(str, delim, true);
		buffer = new LinkedList<String>();
	}

	public StringTokenizer2(String str, String delim) {
		this.delim = delim;
		returnDelims = false;

		st = new StringTokenizer(str, delim, true);
		buffer = new LinkedList<String>();
	}

	/**
	 * For "a,,b," with delimiter "," this yields "a", "", "b", ""; with returnDelims, "a", ",",
	 * "", ",", "b", ",", "".
	 */
	public StringTokenizer2(String str, String delim, boolean returnDelims) {
		this.delim = delim;
		this.returnDelims = returnDelims;

		st = new StringTokenizer(str, delim, true);
		buffer = new LinkedList<String>();
	}

	public int countTokens() {
		boolean lastIsDelim = this.lastIsDelim;
		// Drains the tokenizer into the buffer; later calls read from it. Buffered delimiters are
		// counted too.
		while (st.hasMoreTokens()) {
			String tok = st.nextToken();
			if (lastIsDelim) {
				// Last token was a delim.
				if (delim.indexOf(tok) != -1) {
					// New string is a delim: add an empty string.
					buffer.addLast("");
					if (returnDelims)
						buffer.addLast(tok);
				} else {
					// New string is not a delim: add to buffer
					lastIsDelim = false;
					buffer.addLast(tok);
				}
			} else {
				// Last token was not a delim.
				if (delim.indexOf(tok) != -1) {
					// New string is a delim: add to buffer if appropriate.
					lastIsDelim = true;
					if (returnDelims)
						buffer.addLast(tok);
				} else
					// New string is not a delim: add to buffer
					buffer.addLast(tok);
			}
		}

		if (lastIsDelim)
			buffer.addLast("");

		// The trailing empty string, if any, is now held in the buffer.
		this.lastIsDelim = false;

		return buffer.size();
	}

	/** 
	 * @see java.util.StringTokenizer
	 */
	public boolean hasMoreElements() {
		return (buffer.size() != 0) || (st.hasMoreElements()) || lastIsDelim;
	}

	/** 
	 * @see java.util.StringTokenizer
	 */
	public boolean hasMoreTokens() {
		return hasMoreElements();
	}

	/** 
	 * @see java.util.StringTokenizer
	 */
	public Object nextElement() throws NoSuchElementException {
		if (buffer.size() != 0) {
			return buffer.removeFirst();
		}

		// Otherwise, scan the next token.
		// If no more tokens, and last token is a delim, return an empty string.
		if (!st.hasMoreElements() && lastIsDelim) {
			lastIsDelim = false;
			return "";
		}

		String tok = st.nextToken();
		if (!lastIsDelim) {
			// Last token found was not a delim.
			if (delim.indexOf(tok) != -1) {
				// Current token is a delim.
				lastIsDelim = true;
				if (returnDelims)
					return tok;
				else
					return nextElement();
			} else
				// Current token isn't a delim.
				return tok;
		} else {
			// Last token found was a delim.
			if (delim.indexOf(tok) != -1) {
				// Current token is a delim: return an empty string.
				if (returnDelims)
					buffer.addLast(tok);

				return "";
			} else {
				// Current token isn't a delim.
				lastIsDelim = false;
				return tok;
			}
		}
	}

	/** 
	 * @see java.util.StringTokenizer
	 */
	public String nextToken() {
		return (String) nextElement();
	}
}

/*
 * One word with its meaning, known and favorite flags and row id. Items are ordered by word text,
 * and clone makes a shallow field copy.
 */
package com.galdaro.ralnenex.proencet6.word;

public class WordItem implements Cloneable, Comparable {

	private String word;
	private String meaning;
	private byte known;
	private byte favorite;
	private int id;
	
	public byte getFavorite() {
		return favorite;
	}
	
	public WordItem() {}
	
	public WordItem(String word, String meaning) {
		this.word = word;
		this.meaning = meaning;
	}
	
	public WordItem(int id, String word, String meaning) {
		this(word, meaning);
		this.id = id;
	}
	
	public WordItem(int id, String word, String meaning, byte known, byte favorite) {
		this(id, word, meaning);
		this.known = known;
		this.favorite = favorite;
	}
	
	public int compareByWord(WordItem another) {
		// A null word compares as less than any item, even another item with a null word.
		// Otherwise String order applies, so "Apple" sorts before "apple".
		return word == null ? -1 : word.compareTo(another.getWord());
	}
	
	public void setFavorite(byte favorite) {
		this.favorite = favorite;
	}

	public int getId() {
		return id;
	}
	
	public void setKnown(byte known) {
		this.known = known;
	}

	public byte getKnown() {
		return known;
	}

	@Override
	public Object clone() {
		// Stays null only if cloning fails, and Object.clone does not fail for a class that
		// implements Cloneable.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public int compareTo(Object another) {
		return compareByWord((WordItem) another);
	}
	
	public String getMeaning() {
		return meaning;
	}
	
	public String getWord() {
		return word;
	}
}

package model;

public class Segment {
}

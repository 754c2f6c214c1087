package local.server; public class Placeholder {}
